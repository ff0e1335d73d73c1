/*
 * Two-dimensional float vector whose arithmetic returns new vectors, while normalize changes this
 * one in place and returns it.
 */
package util;

public class mbVec2
{
	public mbVec2()
	{
		this( 0, 0 );
	}
	
	public mbVec2( float xx, float yy )
	{
		x = xx;
		y = yy;
	}

	public float length()
	{
		return (float) Math.sqrt( x * x + y * y );
	}
	
	/**
	 * Squared length with no square root: (3,4) gives 25, where length() gives 5.
	 */
	public float magnitude()
	{
		return x * x + y * y;
	}

	public mbVec2 normalize()
	{
		float invl = 1.0f / length();
		x *= invl;
		y *= invl;
		return this;
	}

	public float dot( mbVec2 v )
	{
		return x * v.x + y * v.y;
	}

	/**
	 * Scalar z part of the 3D cross product; (1,0) with (0,1) gives 1, and the sign shows which
	 * way v turns from this vector.
	 */
	public float cross( mbVec2 v )
	{
		return x * v.y - y * v.x;
	}

	public mbVec2 add( mbVec2 v )
	{
		return new mbVec2( x + v.x, y + v.y );
	}

	public mbVec2 subtr( mbVec2 v )
	{
		return new mbVec2( x - v.x, y - v.y );
	}

	public mbVec2 negative()
	{
		return new mbVec2( -x, -y );
	}

	public mbVec2 mult( float k )
	{
		return new mbVec2( x * k, y * k );
	}

	public mbVec2 div( float k )
	{
		return new mbVec2( x / k, y / k );
	}

	public float x;
	public float y;
}
