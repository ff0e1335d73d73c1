/*
 * A growable array of object references that doubles its storage when full, and can be serialized
 * and iterated. The constructors, push_back and addAll create or enlarge storage through
 * _allocate. It either builds the first array (16 slots when the requested capacity is zero) or
 * doubles the existing one, keeping the live elements. The size counts live elements and the
 * capacity tracks the array length. The iterator reads through elementAt and removes through
 * erase.
 */
package util;

import java.io.Serializable;
import java.util.Iterator;

public class vector<T> implements Serializable,Iterable<T>{
	private static final long serialVersionUID = 5114385613010219331L;
	public static final int _defaultCapacity = 16;
	private Object[] m_array = null;
	private int _capacity = 0;
	private int _arraySize = 0;
	public vector(){
		this(0);
	}
	public vector(int size){
		_capacity = 0;
		_arraySize = 0;
		if(size != 0){
			_capacity = size;
			// The capacity is set first, so _allocate finds no array and creates one of exactly
			// that length.
			_allocate();
		}
	}
	public vector(vector<T> v){
		_capacity = v._capacity;
		_arraySize = v.size();
		if(_capacity != 0){
			_allocate();
			// Only references are copied, so both vectors point at the same element objects.
			System.arraycopy(v.m_array, 0, m_array, 0, _arraySize);
		}
	}
	public void push_back(T data){
		// This also covers a vector built with no storage, where size and capacity are both zero.
		if(_arraySize == _capacity){
			_allocate();
		}
		m_array[_arraySize] = data;
		_arraySize++;
	}
	public T pop_back(){
		--_arraySize;
		return (T)m_array[_arraySize];
	}
	public int size(){
		return _arraySize;
	}
	public int begin(){
		return 0;
	}
	public int end(){
		// This returns the last valid index, so an empty vector gives -1.
		return _arraySize - 1;
	}
	public T erase(int i){
		T data = (T)m_array[i];
		int blockSize = _arraySize - i - 1;
		if(blockSize > 0){
			// Later elements shift left by one; with size 5, erase(1) moves slots 2 to 4 into 1 to
			// 3, then slot 4 is cleared.
			for(int j = i ;j < _arraySize - 1;j++){
				m_array[j] = m_array[j + 1];
			}
		}
		m_array[--_arraySize] = null;
		return data;
	}
	public void clear(){
		for(int i = 0; i < _arraySize;i++){
			m_array[i] = null;
		}
		_arraySize = 0;
	}
	public void add(int i,T data){
		// This overwrites slot i and leaves the size unchanged.
		m_array[i] = data;
	}
	public T elementAt(int i){
		return (T)m_array[i];
	}
	public vector<T> addAll(vector<T> v){
		if(this != v){
			if(v.size() <= _capacity){
				_arraySize = v.size();
				// an empty source may have no storage yet, and neither may this vector
				if(_arraySize != 0){
					System.arraycopy(v.m_array, 0, m_array, 0, _arraySize);
				}
			}else{
				_capacity = v._capacity;
				_arraySize = v.size();
				// drop the old storage so a fresh array of the new capacity is created
				m_array = null;
				_allocate();
				System.arraycopy(v.m_array, 0, m_array, 0, _arraySize);
			}
		}
		return this;
	}
	protected final void _allocate(){
		if(m_array != null){
			Object[] tmpArr = m_array;
			// The capacity doubles, for example from 16 to 32.
			int newCap = _capacity + _capacity;
			m_array = new Object[newCap];
			System.arraycopy(tmpArr, 0, m_array, 0, _arraySize);
			_capacity = newCap;
		}else{
			if(_capacity == 0){
				_capacity = _defaultCapacity;
			}
			m_array = new Object[_capacity];
		}
	}
	protected void _copy(int i){
		
	}
	/* (non-Javadoc)
	 * @see java.lang.Iterable#iterator()
	 */
	@Override
	public Iterator<T> iterator() {
		return new vectorIterator();
	}
	private class vectorIterator implements Iterator<T>{
		int current = 0;
		int lastRet = -1;
		/* (non-Javadoc)
		 * @see java.util.Iterator#hasNext()
		 */
		@Override
		public boolean hasNext() {
			return current != size();
		}

		/* (non-Javadoc)
		 * @see java.util.Iterator#next()
		 */
		@Override
		public T next() {
			return elementAt(current++);
		}

		/* (non-Javadoc)
		 * @see java.util.Iterator#remove()
		 */
		@Override
		public void remove() {
			// This steps back to the element last returned, and erase shifts the next element into
			// that index.
			erase(--current);
		}
		
	}
	
}
