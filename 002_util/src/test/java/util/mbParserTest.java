/*
 * Checks the text parser, which reads a file and hands out words, numbers and lines from a moving
 * position. Reads run in sequence, so each assertion depends on where the previous call left that
 * position. reset returns to the start, and find moves just past a match.
 */
package util;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class mbParserTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	mbParser parser( String text ) throws Exception
	{
		File f = folder.newFile();
		Files.write( f.toPath(), text.getBytes() );
		return new mbParser( f.getPath() );
	}

	@Test
	public void readsNumbersWordsAndLines() throws Exception
	{
		mbParser p = parser( "size 12 -3 4.5 -2.25\nname widget\ntitle A small file\nend\n" );
		assertEquals( "size", new String( p.getString() ) );
		assertEquals( 12, p.getInt() );
		assertEquals( -3, p.getInt() );
		assertEquals( 4.5f, p.getFloat(), 0f );
		assertEquals( -2.25, p.getDouble(), 1e-12 );
		p.skipLine();
		assertEquals( "name", new String( p.getString() ) );
		assertEquals( "widget", new String( p.getString() ) );
		assertTrue( p.find( "title" ) );
		// getLine keeps the leading space and stops before the newline without consuming it. The
		// next getLine therefore yields an empty string until skipLine moves on.
		assertEquals( " A small file", new String( p.getLine() ) );
		assertEquals( "", new String( p.getLine() ) );
		p.skipLine();
		assertEquals( "end", new String( p.getLine() ) );
		p.reset();
		assertTrue( p.find( "widget" ) );
		// Line one has 21 chars with its newline, and "name " adds 5 more, so widget spans offsets
		// 26 to 31 and find leaves the position at 32.
		assertEquals( 32, p.position() );
		assertFalse( p.find( "missing" ) );
	}

	@Test
	public void readsTokensAtStartAndEndOfFile() throws Exception
	{
		// With no trailing whitespace, the last token must still be read at the end of input.
		mbParser p = parser( "12 -3 4.5" );
		assertEquals( 12, p.getInt() );
		assertEquals( -3, p.getInt() );
		assertEquals( 4.5f, p.getFloat(), 0f );
		assertEquals( 2f, parser( "2" ).getFloat(), 0f );
		p = parser( " -2.25 7" );
		assertEquals( -2.25, p.getDouble(), 1e-12 );
		assertEquals( 7.0, p.getDouble(), 0.0 );

		p = parser( "abc end" );
		assertEquals( "abc", new String( p.getString() ) );
		assertEquals( "end", new String( p.getString() ) );
		p.reset();
		assertTrue( p.find( "end" ) );
		// end fills offsets 4 to 6, so the position after find is 7, the input's length.
		assertEquals( 7, p.position() );

		p = parser( "first\nlast" );
		p.skipLine();
		assertEquals( "last", new String( p.getLine() ) );
	}

	@Test
	public void missingFileSetsError() throws Exception
	{
		mbParser p = new mbParser( new File( folder.getRoot(), "missing" ).getPath() );
		assertEquals( 1, p.error() );
		// After a failed open, error() is 1 and getInt gives 0.
		assertEquals( 0, p.getInt() );
	}
}
