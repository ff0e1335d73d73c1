/*
 * Checks assorted helpers: random numbers stay in their ranges, timers and delays measure real
 * time, a thread runs its task, and a lock blocks other threads. It also checks that 2D and 3D
 * vector math gives the expected numbers, and that char-array string helpers cut, join, copy and
 * uppercase text.
 */
package util;

import static org.junit.Assert.*;

import org.junit.Test;

public class HelperTest
{
	@Test
	public void randomStaysInRange()
	{
		mbRandom r = new mbRandom();
		// After range(-2, 3), drand is expected in the half-open range [-2, 3), while both
		// getRandom overloads include their upper bound.
		r.range( -2.0, 3.0 );
		for ( int i = 0; i < 1000; i++ )
		{
			double d = r.drand();
			assertTrue( d >= -2.0 && d < 3.0 );
			float f = mbRandom.getRandom( 1.5f, 2.5f );
			assertTrue( f >= 1.5f && f <= 2.5f );
			int n = mbRandom.getRandom( -3, 3 );
			assertTrue( n >= -3 && n <= 3 );
			n = mbRandom.getRandom( 0, 1000000 );
			assertTrue( n >= 0 && n <= 1000000 );
		}
	}

	@Test
	public void timerMeasuresDelays() throws Exception
	{
		mbTimer t = new mbTimer();
		t.start();
		mbThread.delay( 40 );
		t.stop();
		// getTime is read in seconds here, and 0.039 leaves a millisecond of slack under the 40 ms
		// delay.
		assertTrue( t.getTime() >= 0.039 );

		t.start();
		// A target time that has already passed must return almost at once instead of waiting.
		mbThread.delayUntil( mbTimer.SystemTime() - 60 );
		t.stop();
		assertTrue( t.getTime() < 1.0 );

		// A one-element array lets the lambda change a count that the test reads after join.
		int ran[] = { 0 };
		mbThread th = new mbThread( () -> ran[0]++ );
		th.start();
		th.join();
		assertEquals( 1, ran[0] );
	}

	/**
	 * tryLock runs on a second thread that is joined before returning, so the result shows whether
	 * a thread other than the owner can take the lock.
	 */
	static boolean tryLockElsewhere( mbLock lock ) throws Exception
	{
		boolean got[] = { false };
		Thread th = new Thread( () -> got[0] = lock.tryLock() );
		th.start();
		th.join();
		return got[0];
	}

	@Test
	public void lockExcludesOtherThreads() throws Exception
	{
		mbLock lock = new mbLock();
		lock.lock();
		assertFalse( tryLockElsewhere( lock ) );
		lock.unlock();
		assertTrue( tryLockElsewhere( lock ) );
	}

	@Test
	public void vectorArithmetic()
	{
		mbVec2 a = new mbVec2( 3, 4 );
		mbVec2 b = new mbVec2( 1, 2 );
		assertEquals( 11f, a.dot( b ), 0f );
		assertEquals( 2f, a.cross( b ), 0f );
		assertEquals( 5f, a.length(), 1e-6f );
		// (3,4)+(1,2)-(2,4) is (2,2); negated and halved it gives (-1,-1). Because a still
		// normalizes to (0.6,0.8) afterwards, add leaves a unchanged.
		mbVec2 c = a.add( b ).subtr( b.mult( 2 ) ).negative().div( 2 );
		assertEquals( -1f, c.x, 1e-6f );
		assertEquals( -1f, c.y, 1e-6f );
		a.normalize();
		assertEquals( 0.6f, a.x, 1e-6f );
		assertEquals( 0.8f, a.y, 1e-6f );

		mbVec3 x = new mbVec3( 1, 0, 0 );
		mbVec3 u = new mbVec3( 2, 3, 6 );
		assertArrayEquals( new float[] { 0, 0, 1 }, x.cross( new mbVec3( 0, 1, 0 ) ).array(), 0f );
		assertEquals( 2f, x.dot( u ), 0f );
		assertEquals( 7f, u.length(), 1e-6f );
		// (2,3,6)+(1,0,0)-(2,0,0) is (1,3,6), halved to (0.5,1.5,3). Because u still normalizes to
		// (2,3,6)/7 afterwards, add leaves u unchanged.
		assertArrayEquals( new float[] { 0.5f, 1.5f, 3 }, u.add( x ).sub( x.mul( 2 ) ).div( 2 ).array(), 1e-6f );
		assertArrayEquals( new float[] { 2 / 7f, 3 / 7f, 6 / 7f }, u.normalize().array(), 1e-6f );
	}

	@Test
	public void stringHelpers()
	{
		assertEquals( "c.txt", new String( mbDiverse.stripPath( "a/b/c.txt".toCharArray() ) ) );
		assertEquals( "c.txt", new String( mbDiverse.stripPath( "a\\b\\c.txt".toCharArray() ) ) );
		// stripPath accepts both slash kinds as separators and returns null when the name has
		// none.
		assertNull( mbDiverse.stripPath( "c.txt".toCharArray() ) );
		assertEquals( "frame12", new String( mbDiverse.stringAppend( "frame".toCharArray(), 12 ) ) );
		char dest[] = new char[3];
		// Only as many chars as dest holds are copied.
		mbDiverse.stringCopy( "abcdef".toCharArray(), dest );
		assertArrayEquals( "abc".toCharArray(), dest );
		assertEquals( 'Q', mbDiverse.toUpper( 'q' ) );
	}
}
