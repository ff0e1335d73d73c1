package util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stack (LIFO) last in first out
 * Stores any data
 */
public class mbStack<T> implements Iterable<T>
{
	@SuppressWarnings("unchecked")
	public mbStack()
	{
		m_stack = new Object[m_stackSize];
	}
	
	@SuppressWarnings("unchecked")
	public mbStack( int size )
	{ 
		m_stack = new Object[size];
		m_stackSize = size;
	}
	
	/** Return stack size */
	public int size() 
	{ 
		return m_stackPointer; 
	}
	
	/** Init a stack */
	public void clear() 
	{ 
		// Only resets the count; old references stay in the array until they are overwritten.
		m_stackPointer = 0; 
	}
	
	/** Push a element on to call stack */
    public void push( T data )
    {
        // A push onto a full stack is dropped after printing a message, not thrown.
        if (m_stackPointer == m_stackSize )
            System.out.println( "Stack is full!");
        else
        {
            m_stack[m_stackPointer] = data;
            m_stackPointer++;
        }
    }

    /** Pop a element off the call stack */
    @SuppressWarnings("unchecked")
	public T pop() throws NoSuchElementException
    {
        if ( m_stackPointer == 0 )
			throw new NoSuchElementException();
		m_stackPointer--;
		return (T) m_stack[m_stackPointer];
    }

    public T top() throws NoSuchElementException
    {
    	if ( m_stackPointer == 0 )
			throw new NoSuchElementException();
		@SuppressWarnings("unchecked")
		T t = (T) m_stack[m_stackPointer-1]; 
		return t;
    }
    
    /** mbStack iterator */
    private class stackIterator implements Iterator<T>
    {
		public boolean hasNext()
		{
			return size() > 0;
		}
		public T next()
		{
			return pop();
		}
		public void remove() 
		{ 
		}
    }
    
    /** Create a mbStack iterator */
    public Iterator<T> iterator()
    {
		return new stackIterator();
    }

    /** For private usage only */
    private Object m_stack[];
    private int m_stackPointer = 0;
    private int m_stackSize = 100;	
}
