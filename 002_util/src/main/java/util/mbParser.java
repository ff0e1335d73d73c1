package util;

/**
 * Reads the whole file into memory once, then parses numbers and words from a cursor into that
 * buffer.
 */
class mbParser 
{
  	protected long 		m_size = 0;

	protected int		m_error = 0;

	protected byte 		m_chunk[] = null;
	protected int 		m_chunkCurPos = 0;
	
	public mbParser( String file )
	{
		this( file.toCharArray() );
	}

	public mbParser( char file[] )
	{
		// Opened read-only; if opening fails, m_error is 1 and m_chunk stays null.
		mbStream stream = new mbStream( file, mbStream.streamStates.mbRead );
		// error, no such file
		if ( 0 != stream.error() )
		{
			m_error = 1;
			return;
		}
		
		m_size = stream.size();
		// The cast to int limits the file to Integer.MAX_VALUE bytes.
		m_chunk = new byte[(int) m_size];

		stream.readChunk( m_chunk, (int) m_size );
		stream.close();
	}

	public void reset()
	{
		m_chunkCurPos = 0;
	}
	
	/**
	 * Read Double
	 */	
	public double getDouble()
	{
		// Skip non-digits
		int i = m_chunkCurPos;
		double val = 0.0;
		double sign = 1.0;
		// Skips every byte below '0', which includes spaces, newlines, '-' and '.'.
		while( i < m_size && m_chunk[i] < '0' )
			i++;

		// A sign is recognised only if '-' sits right before the first digit.
		if ( i > 0 && m_chunk[i-1] == '-' )
			sign = -1.0;

		while( ( i < m_size ) && ( m_chunk[i] < 0x3a ) && ( m_chunk[i] > 0x2F ) && ( m_chunk[i] != '.') )
		{
			val *= 10;
			// Builds the integer part digit by digit, for example "42" gives 4, then 42.
			val += m_chunk[i] - 0x30;
			i++;
		}

		// Fractional part
		if ( i < m_size && m_chunk[i] == '.' )
		{
			double tenth = 0.1;
			i++;
			while( ( i < m_size ) && ( m_chunk[i] < 0x3a ) && ( m_chunk[i] > 0x2F ) && ( m_chunk[i] != '.' ) )
			{
				// Each fractional digit is weighted by the next power of ten, so ".25" adds 0.2
				// then 0.05.
				val += ( m_chunk[i] - 0x30 ) * tenth ;
				tenth *= 0.1;
				i++;
			}
		}
		m_chunkCurPos = i;
		return val * sign;		
	}

	/**
	 * Read Float
	 */	
	public float getFloat()
	{
		// Skip non-digits
		int i = m_chunkCurPos;
		float val = 0.0f;
		float sign = 1.0f;	

		while( i < m_size && m_chunk[i] < '0' )
			i++;

		// A sign is recognised only if '-' sits right before the first digit.
		if ( i > 0 && m_chunk[i-1] == '-' )
			sign = -1.f;

		while( ( i < m_size ) && ( m_chunk[i] < 0x3a ) && ( m_chunk[i] > 0x2F ) && ( m_chunk[i] != '.' ) )
		{
			val *= 10;
			val += m_chunk[i] - 0x30;
			i++;
		}

		// Fractional part
		if ( i < m_size && m_chunk[i] == '.' )
		{
			float tenth = 0.1f;
			i++;
			while( ( i < m_size ) && ( m_chunk[i] < 0x3a ) && ( m_chunk[i] > 0x2F ) && ( m_chunk[i] != '.' ) )
			{
				val += ( m_chunk[i] - 0x30 ) * tenth ;
				tenth *= 0.1f;
				i++;					
			}
		}
		m_chunkCurPos = i;
		return val * sign;
	}
	
	/**
	 * Read integer
	 * @return integer
	 */
	public int getInt()
	{
		// Skip non-digits
		int i = m_chunkCurPos;
		int val = 0;
		int sign= 1;
		
		// A parser whose file failed to open returns 0 and never touches the buffer.
		if(m_error != 0) return val;

		while( i < m_size && m_chunk[i] < 0x30 )
			i++;

		if ( i > 0 && m_chunk[i-1] == '-' )
			sign = -1;

		while( ( i < m_size ) && ( m_chunk[i] < 0x3a ) && ( m_chunk[i] > 0x2F ) )
		{
			val *= 10;
			val += m_chunk[i] - 0x30;
			i++;
		}
		m_chunkCurPos = i;
		return val*sign;
	}
	
	/**
	 * Read string.
	 * Only non-whitespace characters
	 * @return string
	 */
	public byte[] getString()
	{
		// Skip spaces
		int i = m_chunkCurPos;
		int length = 0;
		// Bytes up to 0x20 count as whitespace, and the word ends at the next such byte.
		while( i < m_size && m_chunk[i] < 0x21 )
			i++;
	      
		while( i < m_size && m_chunk[i] > 0x20 )
		{
			length++;
			i++;
		}
		
		byte s[] = new byte[length];
		System.arraycopy( m_chunk, i - length, s, 0, length );

		m_chunkCurPos = i;
		return s;
	}

	/**
	 * Read string of given length after skipping spaces
	 * @param s result string
	 * @param size string length
	 */
	public void getString( byte s[], int size )
	{
		// Skip spaces
		int i = m_chunkCurPos;
		int length = 0;
		while( i < m_size && m_chunk[i] < 0x21 )
			i++;

		// Copies exactly size bytes after leading spaces, or fewer at end of buffer; s must hold
		// at least size bytes.
		while( length < size  && i < m_size )
		{
			length++;
			s[length - 1] = m_chunk[i];
			i++;
		}
		m_chunkCurPos = i;		
	}
	
	/**
	 * Read line.
	 * @return string
	 */
	public byte[] getLine()
	{
		int i = m_chunkCurPos;
		int length = 0;
      
		// The newline is not included and the cursor stays on it, so a second call returns an
		// empty line.
		while( i < m_size && m_chunk[i] != '\n' )
		{
			length++;
			i++;
		}
		
		byte s[] = new byte[length];
		System.arraycopy( m_chunk, i - length, s, 0, length );

		m_chunkCurPos = i;
		return s;
	}
	
	public void getLine( char s[], int size )
	{
		
	}
	
	/**
	 * Skip line.
	 */
	public void skipLine()
	{
		int i = m_chunkCurPos;
		while( ( i < m_size ) && ( m_chunk[i] != '\n' ) )
			i++;
		// The cursor moves one past the newline, ready for the next line.
		m_chunkCurPos = i + 1;
	}
	
	
	public boolean find( String str )
	{
		return find( str.toCharArray() );
	}
	
	/**
	 * Find string in file chunk starting from current position.
	 * If string was found, current position set to the end of the string
	 * @param str   string to find
	 * @return true if found
	 */
	public boolean find( char str[] )
	{
		int j = 0;
		int i = m_chunkCurPos;
		boolean found = false;
		while( i + str.length <= m_size )
		{
			if( m_chunk[i] == str[i - m_chunkCurPos] )
			{
				do
					j++;
				while (j < str.length && m_chunk[i+j] == str[i-m_chunkCurPos+j]);
			}

			if( str.length == j )
			{
				found = true;
				// On a match the cursor ends just after the matched text; on a miss it stops at
				// the last start position tried.
				m_chunkCurPos += j;
				break;
			}
			else
			{
				m_chunkCurPos++;
				j = 0;
				i = m_chunkCurPos;
			}
		}
		return found;		
	}

	/**
	 * Get current position in stream (chunk)
	 */
	public int position()
	{
		return m_chunkCurPos;
	}
	
	public void setPosition( int pos )
	{
		m_chunkCurPos = pos;
	}
	
	public int error()
	{
		return m_error;
	}
}
