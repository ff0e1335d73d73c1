/*
 * Decodes uncompressed truecolor TGA data from a file path, a class-path resource or a byte array
 * into raw pixel bytes. The two loaders read all input into m_chunk and pass it to the byte-array
 * method, which reads width, height and pixel size from the header and returns the bytes after it.
 * Width and height stay in the inherited fields, so the getters describe the last image decoded.
 */
package graphicsUtils;

import java.io.IOException;
import java.io.InputStream;

import util.mbStream;

public class ImageLoaderTGA extends ImageLoader {
	/**
	 * Only TGA image type 2 (uncompressed truecolor) is decoded.
	 */
	public byte [] getColorData(byte [] tga)
	{
		int imageSize;
		int texFormat;
		int pixelSize;
		m_chunk = tga;
		if(m_chunk[2] == 2) 
		{
			// Width is a little-endian 16-bit value, so header bytes 0x20 and 0x03 give 32 + 3*256
			// = 800.
			m_width = (m_chunk[12] & 0xFF) + ((m_chunk[13] & 0xFF) * 256);
			m_height = (m_chunk[14] & 0xFF) + ((m_chunk[15] & 0xFF) * 256);
			pixelSize = m_chunk[16];
			System.out.printf("Image type: %d\n", m_chunk[2]);
			System.out.printf("Color map: %d\n", m_chunk[1]);
			System.out.printf("Pixel size: %d\n", pixelSize);
			System.out.printf("Width: %d\n", m_width);
			System.out.printf("Height: %d\n", m_height);
			switch (pixelSize) 
			{
				case 16:
					// 16-bit pixels are returned as read: the BGR swap below is for 3-byte pixels.
					imageSize = m_height * m_width * 2;
					texFormat = 16;
					break;
				case 24:
					imageSize = m_height * m_width * 3;
					texFormat = 24;
					break;
				default:
					imageSize = m_height * m_width * 4;
					texFormat = 32;
					break;
			}
		} else {
			System.out.printf("Unsupported format, only 24-bit RGB and 32-bit RGBA supported so far: %d\n", m_chunk[2]);
			return null;
		}
		
		int chunkIndexOffset = 0;
		// Pixel data starts after the 18-byte header and the image ID whose length is in byte 0;
		// an ID length of 5 puts it at offset 23.
		if (m_chunk[1] == 0) 
		{
			/* No colormap */
			chunkIndexOffset = 18 + (m_chunk[0] & 0xFF);
		} 
		else 
		{
			// The offset stays 0 here, so the returned array still begins with the header.
			System.out.printf("Colormap not implemented....\n");
		}
		
		byte [] texData = new byte[m_chunk.length - chunkIndexOffset];
		System.arraycopy(m_chunk, chunkIndexOffset, texData, 0, texData.length);
		
		if (texFormat == 24) 
		{
			/* Do byte exchange from BGR to RGB */
			for (int i = 0; i < imageSize; i += 3) 
			{
				byte c = texData[i];
				texData[i] = texData[i + 2];
				texData[i + 2] = c;
			}
		}  
		else if (texFormat == 32) 
		{
			/* Set alpha to fully opaque */
			for (int i = 0; i < imageSize; i += 4) 
			{
				// -1 is the byte 0xFF, which sets alpha to full.
				texData[i + 3] = -1;
			}
		}
		return texData;
	}
	
	@Override
	public byte [] getColorData(String filename)
	{
		// filename is a path on the file system
		mbStream stream = new mbStream(filename.toCharArray(), mbStream.streamStates.mbRead | mbStream.streamStates.mbBinary);
		
		if (stream.error() == mbStream.streamErrors.noFile) 
		{
			System.out.printf("Missing data...\n");
			return null;
		} 
				
		// The whole file is read into m_chunk before any decoding.
		m_chunk = new byte[(int) stream.size()];
		stream.readChunk(m_chunk, m_chunk.length);
		stream.close();
		return getColorData(m_chunk);
	}
	
	public byte [] getColorDataJar(String filename)
	{
		// use a filename like "graphicsUtils/a.tga"
		try (InputStream reader = getClass().getClassLoader().getResourceAsStream(filename))
		{
			// resource not found on the class path
			if (reader == null) {
				System.out.printf("Missing data...\n");
				return null;
			}
			m_chunk = new byte[reader.available()];
			int offset = 0;
			while ( true ) 
			{
				// A read may return fewer bytes than asked, so the loop repeats until the buffer
				// is full or the stream ends.
				int result = reader.read(m_chunk, offset, m_chunk.length - offset);
				offset += result;
				if (result == -1 || offset >= m_chunk.length )
					break;
			}
		} 
		catch (IOException e)
		{
			System.out.printf("Missing data... %s\n", e.toString());
			return null;
		}
		return getColorData(m_chunk);
	}
}
