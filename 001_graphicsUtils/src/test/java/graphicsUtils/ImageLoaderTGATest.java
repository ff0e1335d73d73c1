/*
 * Checks that the TGA loader turns uncompressed truecolor bytes into color arrays and reports the
 * image size, whether the bytes come from a temporary file, a byte array or the class path. A
 * small helper writes the header, and each case compares the pixel bytes returned, then the width
 * and height kept from the last load. A source that is absent must give null.
 */
package graphicsUtils;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ImageLoaderTGATest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** Uncompressed truecolor TGA: 18 byte header, an image id of idLength bytes, then the pixels. */
	static byte[] tga( int idLength, int width, int height, int pixelSize, int... pixels )
	{
		// Header bytes the helper leaves unset stay zero. The height is written to its low byte
		// only, so it suits heights below 256.
		byte[] data = new byte[18 + idLength + pixels.length];
		data[0] = (byte) idLength;
		data[2] = 2;
		data[12] = (byte) width;
		data[13] = (byte) ( width >> 8 );
		data[14] = (byte) height;
		data[16] = (byte) pixelSize;
		for ( int i = 0; i < pixels.length; i++ )
			data[18 + idLength + i] = (byte) pixels[i];
		return data;
	}

	/**
	 * Each call writes to a new temporary file, so one loader can be reused across several images.
	 */
	byte[] load( ImageLoaderTGA loader, byte[] file ) throws Exception
	{
		File f = folder.newFile();
		Files.write( f.toPath(), file );
		return loader.getColorData( f.getPath() );
	}

	@Test
	public void decodesFilesOf24And32Bits() throws Exception
	{
		ImageLoaderTGA loader = new ImageLoaderTGA();
		// Each 24-bit pixel comes back with its three bytes reversed: 200,5,6 becomes 6,5,200.
		assertArrayEquals( new byte[] { 6, 5, (byte) 200, 3, 2, 1 },
				load( loader, tga( 0, 2, 1, 24, 200, 5, 6, 1, 2, 3 ) ) );
		assertEquals( 2, loader.getWidth() );
		assertEquals( 1, loader.getHeight() );

		// 32-bit pixels keep their byte order, but the fourth byte becomes 0xFF (shown as -1)
		// whether 0 or 7 was stored.
		assertArrayEquals( new byte[] { 1, 2, 3, -1, 4, 5, 6, -1 },
				load( loader, tga( 0, 1, 2, 32, 1, 2, 3, 0, 4, 5, 6, 7 ) ) );
		assertEquals( 1, loader.getWidth() );
		assertEquals( 2, loader.getHeight() );

		assertNull( loader.getColorData( new File( folder.getRoot(), "missing.tga" ).getPath() ) );
	}

	@Test
	public void decodesBytesHeldInMemory()
	{
		ImageLoaderTGA loader = new ImageLoaderTGA();
		// With idLength 2 the pixels start at offset 20, so getting 3,2,1 shows that the two id
		// bytes are skipped.
		assertArrayEquals( new byte[] { 3, 2, 1 }, loader.getColorData( tga( 2, 1, 1, 24, 1, 2, 3 ) ) );
		assertEquals( 1, loader.getWidth() );
		// 16-bit pixel bytes come back unchanged.
		assertArrayEquals( new byte[] { 0x1F, 0x7C }, loader.getColorData( tga( 0, 1, 1, 16, 0x1F, 0x7C ) ) );
	}

	@Test
	public void loadsFromClassPath()
	{
		ImageLoaderTGA loader = new ImageLoaderTGA();
		assertArrayEquals( new byte[] { 30, 20, 10, 60, 50, 40, 90, 80, 70, 3, 2, 1 },
				loader.getColorDataJar( "graphicsUtils/small.tga" ) );
		assertEquals( 2, loader.getWidth() );
		assertEquals( 2, loader.getHeight() );
		assertNull( loader.getColorDataJar( "graphicsUtils/missing.tga" ) );
	}
}
