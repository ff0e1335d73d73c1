/*
 * Three-dimensional float vector; add, sub, mul, div and cross return new vectors, while normalize
 * and setLength rescale this one in place.
 */
package util;

public class mbVec3
{
	public mbVec3()
	{
		this( 0, 0, 0 );
	}

	public mbVec3( float xx, float yy, float zz )
	{
		x = xx;
		y = yy;
		z = zz;
	}

	public mbVec3( mbVec3 v )
	{
		this( v.x, v.y, v.z );
	}

	/**
	 * Reads only the first three elements of v.
	 */
	public mbVec3( float v[] )
	{
		this( v[0], v[1], v[2] );
	}

	public mbVec3 clone()
	{
		return new mbVec3( x, y, z );
	}

	public float length()
	{
		return (float) Math.sqrt( x * x + y * y + z * z );
	}

	public float magnitude()
	{
		return x * x + y * y + z * z;
	}

	public float dot( mbVec3 v )
	{
		return x * v.x + y * v.y + z * v.z;
	}

	public mbVec3 cross( mbVec3 v )
	{
		// (1,0,0) crossed with (0,1,0) gives (0,0,1).
		return new mbVec3( y * v.z - z * v.y, z * v.x - x * v.z, x * v.y - y
				* v.x );
	}

	public mbVec3 normalize()
	{
		// A zero vector gives an infinite factor here, and its components then become NaN.
		float invl = 1.0f / length();
		x *= invl;
		y *= invl;
		z *= invl;
		return this;
	}

	public void setLength(float r)
	{
		// Normalizes first, then scales in place: (3,4,0) with r 10 becomes (6,8,0).
		normalize();
		x *= r;
		y *= r;
		z *= r;
	}

	public mbVec3 add( mbVec3 v )
	{
		return new mbVec3( x + v.x, y + v.y, z + v.z );
	}

	public mbVec3 sub( mbVec3 v )
	{
		return new mbVec3( x - v.x, y - v.y, z - v.z );
	}

	public mbVec3 mul( float k )
	{
		return new mbVec3( x * k, y * k, z * k );
	}

	public mbVec3 div( float k )
	{
		return new mbVec3( x / k, y / k, z / k );
	}

	public float[] array()
	{
		// A fresh array each call, so writing to it leaves the vector unchanged.
		float v[] = new float[3];
		v[0] = x;
		v[1] = y;
		v[2] = z;
		return v;
	}

	public float x;
	public float y;
	public float z;
}
