import java.nio.file.Files;
import java.nio.file.Paths;

import graphicsUtils.ImageLoaderTGA;

/**
 * Loads the TGA file named on the command line and prints its size and the bytes of its first pixel.
 */
public class TgaInfo
{
	public static void main( String[] args ) throws Exception
	{
		ImageLoaderTGA loader = new ImageLoaderTGA();
		byte[] data = loader.getColorData( args[0] );
		if ( data == null )
			System.exit( 1 );
		// Bits per pixel stand in byte 16 of the TGA header.
		int pixelBytes = Files.readAllBytes( Paths.get( args[0] ) )[16] / 8;
		System.out.printf( "width %d, height %d, first pixel:", loader.getWidth(), loader.getHeight() );
		for ( int i = 0; i < pixelBytes; i++ )
			System.out.printf( " %d", data[i] & 0xFF );
		System.out.println();
	}
}
