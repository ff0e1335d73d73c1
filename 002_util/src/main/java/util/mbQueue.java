package util;

/**
 * Queue FIFO first in first out
 * Accepts any data.
 * By default 50 entries
 */
public class mbQueue<T>
{
	public mbQueue( int size )
	{
		m_queue		= new vector<T>( size );
		// The ring's capacity is the vector's size, so every slot is filled up front.
		for ( int i = 0; i < size; i++ )
			m_queue.push_back( null );
		m_start		= 0;
		m_stop		= 0;
		m_elements 	= 0;
	}
	
	public mbQueue()
	{
		this( 50 );
	}

	/** Put value to end of queue 
	 * @param data  - data  to push */
	public void push( T data )
	{
		// The ring wraps when the write index reaches capacity.
		if ( m_stop == m_queue.size() )
			m_stop = 0;

		// When full, the oldest element is dropped by moving the start forward so the newest push
		// is kept.
		if ( m_elements < m_queue.size() )
			m_elements++;
		else
			if ( m_start < m_queue.size() )
				m_start++;
			else
				// pop() reads a start at the capacity as slot 0, so the next oldest is slot 1.
				m_start = 1;

		m_queue.add( m_stop++, data );	  
	}

	/** Get the top element of queue and remove it
	 * @return value*/
	public T pop()
	{
		if ( m_start == m_queue.size() )
			m_start = 0;

		// No empty check: popping an empty queue makes m_elements negative.
		m_elements--;
		return m_queue.elementAt( m_start++ );
	}

	/** Return the top element of queue
	 * @return value*/
	public T peak()
	{
		if ( m_start == m_queue.size() )
			m_start = 0;

		return m_queue.elementAt( m_start );
	}

	/** Returns number of element in queue */
	public int size()
	{
		return m_elements;
	}
	
	protected vector<T> m_queue;
	
	protected int m_start;
	protected int m_stop;
	
	protected int m_elements;
}
