/*
 * Base image loader whose getColorData returns null; subclasses set the size fields the getters
 * read.
 */
package graphicsUtils;

public class ImageLoader {
	protected byte [] m_chunk;
	protected int m_width;
	protected int m_height;
	public byte [] getColorData(String filename)
	{
		// to be implemented in derived classes
		return null;
	}

	public int getWidth() 
	{
		return m_width;
	}
	
	public int getHeight() 
	{
		return m_height;
	}
}
