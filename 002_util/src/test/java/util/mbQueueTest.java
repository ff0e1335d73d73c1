/*
 * Checks the fixed-capacity queue: items leave in push order, peak reads the head without removing
 * it, and a push onto a full queue drops the oldest item.
 */
package util;

import static org.junit.Assert.*;

import org.junit.Test;

public class mbQueueTest
{
	@Test
	public void popsInOrderOfPush()
	{
		mbQueue<Integer> q = new mbQueue<Integer>( 3 );
		q.push( 1 );
		q.push( 2 );
		assertEquals( 2, q.size() );
		assertEquals( 1, (int) q.peak() );
		assertEquals( 1, (int) q.pop() );
		assertEquals( 2, (int) q.pop() );
		assertEquals( 0, q.size() );
	}

	@Test
	public void dropsOldestPastCapacity()
	{
		mbQueue<Integer> q = new mbQueue<Integer>( 3 );
		for ( int i = 1; i <= 6; i++ )
			q.push( i );
		assertEquals( 3, q.size() );
		// Pushing 1 to 6 into capacity 3 leaves 4, 5 and 6.
		assertEquals( 4, (int) q.peak() );
		assertEquals( 4, (int) q.pop() );
		assertEquals( 5, (int) q.peak() );
		assertEquals( 5, (int) q.pop() );
		assertEquals( 6, (int) q.pop() );

		mbQueue<String> r = new mbQueue<String>( 2 );
		r.push( "a" );
		r.push( "b" );
		r.pop();
		r.pop();
		// The queue was filled and emptied first, so dropping c is checked on a queue that has
		// already been used.
		r.push( "c" );
		r.push( "d" );
		r.push( "e" );
		assertEquals( "d", r.pop() );
		assertEquals( "e", r.pop() );
	}
}
