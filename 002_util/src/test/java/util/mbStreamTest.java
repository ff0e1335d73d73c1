/*
 * Checks the binary file stream. Values of each primitive size and a raw chunk are written, then
 * read back after seeking to the start, and the positions and error codes are compared.
 */
package util;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class mbStreamTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void writesAndReadsBack()
	{
		mbStream stream = new mbStream( new File( folder.getRoot(), "data.bin" ).getPath().toCharArray() );
		assertEquals( 0, stream.error() );
		stream.putInt( 7 );
		stream.putLong( -8L );
		stream.putShort( (short) 9 );
		stream.putByte( (byte) -1 );
		stream.putFloat( 1.5f );
		stream.putDouble( -2.25 );
		stream.writeChunk( new byte[] { 1, 2, 3 }, 3 );
		// 4+8+2+1+4+8 bytes of values plus the 3-byte chunk make 30.
		assertEquals( 30, stream.size() );

		stream.seek( 0 );
		assertEquals( 7, stream.getInt() );
		assertEquals( -8L, stream.getLong() );
		assertEquals( 9, stream.getShort() );
		assertEquals( -1, stream.getByte() );
		assertEquals( 1.5f, stream.getFloat(), 0f );
		assertEquals( -2.25, stream.getDouble(), 0.0 );
		byte[] chunk = new byte[3];
		stream.readChunk( chunk, 3 );
		assertArrayEquals( new byte[] { 1, 2, 3 }, chunk );

		stream.seekRelative( -16 );
		// Reading ends at 30, so stepping back 16 lands at 14, just past the int, long and short.
		assertEquals( 14, stream.currentPos() );
		stream.seek( 0 );
		stream.close();
		// Once the stream is closed, getInt gives 0 instead of the first value written.
		assertEquals( 0, stream.getInt() );
	}

	@Test
	public void failedOpenSetsNoFile()
	{
		assertEquals( mbStream.streamErrors.noFile, new mbStream( new File( folder.getRoot(), "missing" ).getPath().toCharArray(),
				mbStream.streamStates.mbRead ).error() );
		// A null file name reports noFile too.
		assertEquals( mbStream.streamErrors.noFile, new mbStream( null, mbStream.streamStates.mbRead ).error() );
	}
}
