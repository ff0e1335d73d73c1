/*
 * Exercises the package's vector, list and stack containers. Contents are read back through a
 * helper that walks any Iterable into a List, so whole sequences can be compared at once.
 */
package util;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class ContainerTest
{
	static <T> List<T> items( Iterable<T> it )
	{
		List<T> l = new ArrayList<T>();
		for ( T t : it )
			l.add( t );
		return l;
	}

	@Test
	public void vectorGrowsErasesAndCopies()
	{
		vector<Integer> v = new vector<Integer>();
		for ( int i = 0; i < 20; i++ )
			v.push_back( i );
		assertEquals( 17, (int) v.elementAt( 17 ) );
		// erase returns the removed element and shifts the later ones down, so index 5 then holds
		// 6.
		assertEquals( 5, (int) v.erase( 5 ) );
		assertEquals( 6, (int) v.elementAt( 5 ) );
		assertEquals( 19, (int) v.pop_back() );
		assertEquals( 18, v.size() );

		// The copy has its own storage: pushing 99 onto it leaves v at 18 items.
		vector<Integer> copy = new vector<Integer>( v );
		copy.push_back( 99 );
		assertEquals( 18, v.size() );
		assertEquals( 99, (int) copy.elementAt( 18 ) );

		// Copying an empty vector built with a capacity argument still gives a usable empty
		// vector.
		vector<Integer> empty = new vector<Integer>( new vector<Integer>( 4 ) );
		empty.push_back( 1 );
		assertEquals( Arrays.asList( 1 ), items( empty ) );
		// addAll returns the vector itself, which lets size be chained.
		assertEquals( 0, new vector<Integer>().addAll( new vector<Integer>() ).size() );

		vector<Integer> small = new vector<Integer>( 2 );
		small.push_back( 7 );
		small.addAll( copy );
		// small is expected to end up holding exactly copy's items, so the 7 pushed earlier is not
		// among them.
		assertEquals( items( copy ), items( small ) );

		Iterator<Integer> it = small.iterator();
		while ( it.hasNext() )
			if ( it.next() % 2 == 1 )
				it.remove();
		// copy held 0 to 4, 6 to 18, and 99. Removing odd values through the iterator leaves only
		// the even ones.
		assertEquals( Arrays.asList( 0, 2, 4, 6, 8, 10, 12, 14, 16, 18 ), items( small ) );
	}

	@Test
	public void listInsertsAndErasesAtBothEnds()
	{
		mbList<Integer> l = new mbList<Integer>();
		l.push_back( 2 );
		l.push_back( 3 );
		l.push_front( 1 );
		mbList<Integer>.iterator<Integer> i = l.begin().inc();
		// i points at 2. insert places 9 before it and i still points at 2, which erase then
		// removes, returning an iterator at 3.
		l.insert( i, 9 );
		assertEquals( Arrays.asList( 1, 9, 2, 3 ), items( l ) );
		assertEquals( 3, (int) l.erase( i ).data() );
		l.pop_back();
		l.pop_front();
		assertEquals( Arrays.asList( 9 ), items( l ) );
		assertEquals( 1, l.size() );
		l.clear();
		assertEquals( 0, l.size() );
		l.push_back( 5 );
		assertEquals( Arrays.asList( 5 ), items( l ) );
	}

	@Test
	public void stackPopsInReverse()
	{
		// With capacity 2, pushing c onto the full stack leaves c out, so the stack keeps only a
		// and b.
		mbStack<String> s = new mbStack<String>( 2 );
		s.push( "a" );
		s.push( "b" );
		s.push( "c" );
		assertEquals( 2, s.size() );
		assertEquals( "b", s.top() );
		assertEquals( "b", s.pop() );
		assertEquals( "a", s.pop() );
		assertThrows( NoSuchElementException.class, () -> s.pop() );
	}
}
