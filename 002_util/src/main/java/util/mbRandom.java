package util;

import java.util.Random;

/**
 * Random number
 */
public class mbRandom
{
	/** Create local random number generator
	 */
	public mbRandom()
	{
		m_random = new Random();
	}

	/** Setup local random number generator */
	public void range( double low, double high )
	{
		m_low = low;
		m_high = high;
	}

	/** Returns random double with specified range. 
	 * Depends on range function */
	public double drand()
	{
		return m_random.nextDouble() * ( m_high - m_low ) + m_low;
	}

	/** Returns float value between 0 and 1 */
	public static float getRandom()
	{
		return g_random.nextFloat();
	}

	/** Returns float value between low and high */
	public static float getRandom( float low, float high )
	{
		return getRandom() * ( high - low ) + low;
	}

	/** Returns int value between low and high */
	public static int getRandom( int low, int high )
	{
		// Uses 15 random bits, so the result runs from low to high inclusive, for example low 0,
		// high 10 gives 0 to 10.
		// The product is taken in long so that wide ranges do not overflow int.
		return (int) ( (long) ( high - low ) * ( g_random.nextInt() & 0x7fff ) / 0x7fff ) + low;
	}
	
	private final static Random g_random = new Random();
	private Random m_random = null;
	private double m_high = 1.0;
	private double m_low = 0.0;
	
}
