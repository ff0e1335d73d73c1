/*
 * Gives typed reads and writes, chunk transfers and seeking over one file opened through
 * RandomAccessFile. The constructor maps the read, write and binary flags to an "rw" or "r" open;
 * when opening fails it prints the cause and sets the noFile bit in m_error instead of throwing,
 * so callers check error() before use. Each read and write catches its own exception, prints it
 * and carries on, with reads then returning zero. Numbers use RandomAccessFile's big-endian byte
 * order, which isBigEndian() reports.
 */
package util;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class mbStream 
{
	protected char[] m_fileName				= null;
	protected RandomAccessFile m_stream 	= null;		
 	
	/**
	 * Bit set of streamErrors values; noFile is the only bit this class sets.
	 */
	protected int m_error	= 0;
	/**
	 * Bit set of streamModes flags, starting at 0 and changed only through setStreamMode.
	 */
	protected int m_mode	= 0;
	
  	public class streamStates
  	{
		public static final int mbRead		= 1;
		public static final int mbWrite		= 2;
		public static final int	mbBinary	= 4;
	};

	public class streamModes
	{
		public static final int	lSBFirst	= 4; // Least Significant Byte first
	};

	public class streamErrors
	{
		public static final int	noError		= 0;
		public static final int noFile		= 1;
		public static final int	noMemory	= 2;	
    };
		
	/**
	 * Defaults to read, write and binary, which opens the file "rw" and creates it when it does
	 * not exist.
	 */
	public mbStream( char[] fileName )
	{
		this( fileName, streamStates.mbRead | streamStates.mbWrite | streamStates.mbBinary );
	}
	
	public mbStream( char[] fileName, int streamState )
	{ 
		try
	  	{
	  	//save the filename for later  
		m_fileName = fileName;
		// A null name goes straight to the catch block, leaving m_stream null and setting noFile.
		if(m_fileName == null) throw new Exception();
		// determine the mode and open the file accordingly
		if((streamState) == (streamStates.mbRead|streamStates.mbWrite|streamStates.mbBinary)
		   ||
		   (streamState) == (streamStates.mbRead|streamStates.mbWrite)) // rw
			{
	    	m_stream = new RandomAccessFile(new String(m_fileName), "rw");		
			}
		else
		if((streamState) == streamStates.mbWrite
		   ||
		   (streamState) == (streamStates.mbWrite|streamStates.mbBinary)) // w
			{
			// Write alone still opens "rw", since RandomAccessFile has no write-only mode.
			m_stream = new RandomAccessFile(new String(m_fileName), "rw");		
			}
		else
		if((streamState) == (streamStates.mbRead|streamStates.mbBinary)) // r
			{
			m_stream = new RandomAccessFile(new String(m_fileName), "r");		
			}
		else
		     {
		    	// Any other flag value opens read-only: mbRead alone (1) lands here, and
		    	// mbRead|mbBinary (5) takes the branch above.
		    	m_stream = new RandomAccessFile(new String(m_fileName), "r");		
		     }
	  	} catch (Exception e)
	  	{
	  		//if any I/O errors occur
	    	System.err.println("Caught Exception: " + e.getMessage());
	    	System.out.println("Failed to open file: " + (m_fileName == null ? null : new String(m_fileName)));
	    	    	
	    	//report the error by setting the error flag to noFile
	    	m_error |= streamErrors.noFile;
	  	}
	}

	protected void finalize() throws Throwable
	{
		try 
		{
			super.finalize();
			// Releases the file handle if close() was not called.
			m_stream.close();
		}
	  	catch ( Exception e )
	  	{
	  		//most likely a null pointer
	    	System.out.println( "mbStream.finalize " + e.getMessage() );
	  	}
	}

	public void putInt( int i )
	{
		try
		{
			// Writes four bytes, high byte first.
			m_stream.writeInt(i);
		}
		catch (Exception e)
		{
	    	System.err.println("Caught Exception: " + e.getMessage());
		}
	}

	public void putLong( long l )
	{
		try
		{
			m_stream.writeLong(l);	
		}
		catch (Exception e)
		{
	    	System.err.println("Caught Exception: " + e.getMessage());
		}
	}

	public void putShort( short s )
	{
		try
		{
			m_stream.writeShort(s);	
		}
		catch (Exception e)
		{
	    	System.err.println("Caught Exception: " + e.getMessage());
		}
	}

	public void putByte( byte b )
	{
	  	try
	  	{
			m_stream.writeByte(b);
	  	} catch (Exception e)
	  	{
	      	//if any I/O errors occur
	      	System.err.println("Caught Exception: " + e.getMessage());
	  	}
	}

	public void putFloat( float f )
	{
		try
		{
			m_stream.writeFloat(f);	
		}
		catch (Exception e)
		{
	    	System.err.println("Caught Exception: " + e.getMessage());
		}
	}

	public void putDouble( double d )
	{
		try
		{
			m_stream.writeDouble(d);
		}
		catch (Exception e)
		{
	    	System.err.println("Caught Exception: " + e.getMessage());
		}
	}

	public int getInt()
	{
		// Stays 0 when the read fails, end of file included, so a stored 0 and a failed read
		// return the same value.
		int i = 0;
		try
		{
			i = m_stream.readInt();
		}
		catch (Exception e)
		{
	    	System.err.println("Caught Exception: " + e.getMessage());
		}
		return i;
	}

	public long getLong()
	{
		long l = 0;
		try
		{
			l = m_stream.readLong();
		}
		catch (Exception e)
		{
	    	System.err.println("Caught Exception: " + e.getMessage());
		}
		return l;
	}

	public short getShort()
	{
		short s = 0;
		try
		{
			s = m_stream.readShort();
		}
		catch (Exception e)
		{
	    	System.err.println("Caught Exception: " + e.getMessage());
		}
		return s;
	}

	public float getFloat()
	{
		float f = 0f;
		try
		{
			f = m_stream.readFloat();
		}
		catch (Exception e)
		{
	    	System.err.println("Caught Exception: " + e.getMessage());
		}
		return f;
	}

	public double getDouble()
	{
		double d = 0f;
		try
		{
			d = m_stream.readDouble();
		}
		catch (Exception e)
		{
	    	System.err.println("Caught Exception: " + e.getMessage());
		}
		return d;
	}

		public byte getByte()
		{
			byte b = 0;
			try
			{
				b = m_stream.readByte();
			}
			catch (Exception e)
			{
		    	System.err.println("Caught Exception: " + e.getMessage());
			}
			return b;
		}

	public int error()
	{
		return m_error;
	}

	public int streamMode()
	{
		return m_mode;
	}
	
	/**
	 * Returns the same array the constructor received, so changes the caller makes to it change
	 * this stream's name.
	 */
	public char[] name()
	{
		return m_fileName;
	}
	
	public char[] getPath()
	{
		// Builds a File from the stored name and returns its path form, which is not made
		// absolute.
		File f = new File(new String(m_fileName));
		return f.getPath().toCharArray();
	}
	
	
	public String toString()
	{
		// Reads up to size() bytes from the current file pointer, not from the start, and moves
		// the pointer on; bytes left unread stay zero.
		byte[] b = new byte[(int) size()];
		try
		{
			m_stream.read( b );
		} catch ( IOException ex ){
			System.err.println("Caught Exception: " + ex.getMessage());
		}
		return (new String( b ));
	}

	/**
	 * @param chunk    buffer to read into
	 * @param size     number of bytes to read
	 */

	public void readChunk( byte[] chunk, int size )
	{
		try
		{
			// Reads only when the open succeeded, copying up to size bytes into chunk from index 0
			// and advancing the file pointer.
			if(0 == (m_error & streamErrors.noFile))
			  m_stream.read(chunk, 0, size);
		  	else
			{
		    	//error: file no open
			}
		} catch ( IOException ex ){
			System.err.println("Caught Exception: " + ex.getMessage());
		}
	}

  
	public void writeChunk(byte[] chunk, int size) 
	{
		try 
	  	{
		    if(0 != (m_error & streamErrors.noFile))
		    {
		    	//error: file no open
		  	} else {
		  		m_stream.write(chunk, 0, size);
		    }
	    } catch (Exception e)
	    {
    		//if any I/O errors occur
    		System.err.println("Caught Exception: " + e.getMessage());
		}
	}

	public void seek(long offset) 
	{
		try
		{
			m_stream.seek(offset);
		}
		catch (Exception e)
		{
			//if any I/O errors occur
    		System.err.println("Caught Exception: " + e.getMessage());
		}
	}

	public	void flush()
	{
		
	}

	public	void close()
	{
		try
		{
			m_stream.close();
		}
		catch (Exception e)
		{
			//if any I/O errors occur
    		System.err.println("Caught Exception: " + e.getMessage());
		}
	}

	/**
	 * @return size of file/stream (bytes)
	 */

	public  long size() 
	{
	  try {
		  // Length of the whole file in bytes, whatever the current position; 0 when the call
		  // fails, as with a stream that never opened.
		  return m_stream.length();
	  }
	  catch (Exception e)
	  {
      	//if any I/O errors occur
      	System.err.println("Caught Exception: " + e.getMessage());
      	return 0;
	  }
	}

  /** --- Relative seeks ---- */
	public void seekRelative(long offset) 
	{
		try
		{
			// Turns the relative offset into an absolute one: at position 10 an offset of -4 seeks
			// to 6.
			m_stream.seek(offset+ currentPos());
		}
		catch (Exception e)
		{
			//if any I/O errors occur
    		System.err.println("Caught Exception: " + e.getMessage());
		}
	}
	
  /**
   * @return current position in stream (bytes)
   */

	public long currentPos() 
	{
		long currentPos = 0;
		try 
		{
			currentPos = m_stream.getFilePointer();
		} 
		catch (Exception e)
		{
	    	//if any I/O errors occur
	    	System.err.println("Caught Exception: " + e.getMessage());
		}
		return currentPos;
	}

  	/**
  	 * Sets or clears only the given bits: from 0, setStreamMode(lSBFirst, true) gives 4, and a
  	 * later call with false gives 0 again.
  	 */
  	public void setStreamMode( int mode, boolean on )
  	{
		if (on)
			m_mode |= mode;
		else
			m_mode &= ~mode;
	}


	/**
	 * Matches the high-byte-first order RandomAccessFile uses for its typed reads and writes.
	 */
	public static boolean isBigEndian()
	{
		return true;
	}


	public static void swap( byte[] arr, long size )
	{

	}
}
