/*
 * Keeps a doubly linked circular list around one sentinel node that holds no data. The sentinel is
 * both the end() position and the anchor: begin() is the node after it, and an empty list has the
 * sentinel linked to itself both ways. The nested iterator walks nodes by hand with inc(), dec()
 * and notEquals(end()), while iterator() adapts the same walk to Java's for-each loop. Every
 * insertion and removal updates _size, so size() never walks the list.
 */
package util;

import java.util.Iterator;

public class mbList<T> implements Iterable<T>
{
    public class element<T>
    {
        public element(element<T> _prev, element<T> _next, T _data)
        {
            prev = _prev;
            next = _next;
            data = _data;
        }
        public element()
        {
        }
        public element<T> prev;
        public element<T> next;
        public T            data;
    }
    
    public class iterator<T>
    {
        public iterator(){}
        public iterator( element<T> ptr )
        {
            _ptr = ptr;
        }
        public element<T> ielem()
        {
            return _ptr;
        }
        public iterator<T> inc()
        {
            _ptr = _ptr.next;
            return this;
        }
        public iterator<T> dec()
        {
            _ptr = _ptr.prev;
            return this;
        }
        public T data()
        {
            return _ptr.data;
        }
        public boolean equals(iterator<T> i)
        {
            return _ptr == i._ptr;
        }
        
        public boolean notEquals(iterator<T> i)
        {
            return !equals(i);
        }
        
        protected element<T> _ptr = null;
    }
    
    public mbList()
    {
        _head = new element<T>();
        // Linking the sentinel to itself lets push, insert and erase relink neighbours without any
        // null check.
        _head.next = _head.prev = _head;
    }
    
    public void push_back(T data)
    {
        // The new node sits between the current last node and the sentinel, and then both
        // neighbours are pointed at it.
        element<T> nnode = new element<T>(_head.prev, _head, data);
        _head.prev.next = nnode;
        _head.prev = nnode;
        _size++;
    }
    
    public void push_front(T data)
    {
        element<T> nnode = new element<T>(_head, _head.next, data);
        _head.next.prev = nnode;
        _head.next = nnode;
        _size++;
    }
    
    public void pop_back()
    {
        // end() is the sentinel, so one step back reaches the last node; on an empty list that
        // step lands on the sentinel again and erase leaves the list unchanged.
        iterator<T> i = end();
        i.dec();
        erase( i );
    }
    
    public void pop_front()
    {
        erase( begin() );
    }
    
    
    /**
     * Inserts before the node the iterator points at, so inserting at end() appends; the iterator
     * keeps pointing at the same node.
     */
    public void insert(iterator<T> i, T data)
    {
        element<T> elem = i.ielem();
        element<T> nnode = new element<T>(elem.prev, elem, data);
        elem.prev = nnode;
        nnode.prev.next = nnode;
        _size++;
    }
    
    /**
     * Follows the sentinel's next link until it comes back around, then closes the ring so the
     * list reads as empty.
     */
    public void clear()
    {
        while ( _head.next != _head )
        {
            element<T> temp = _head.next;
            _head.next = temp.next;  
        }
        _head.prev = _head;
        _size = 0;
    }
    
    public iterator<T> begin()
    {
        return new iterator<T>( _head.next );
    }
    
    
    public iterator<T> end()
    {
        return new iterator<T>( _head ); 
    }
    
    /** Removes the element the iterator points at and advances the iterator */
    public iterator<T> erase(iterator<T> i)
    {
        element<T> elem = i.ielem();
        // The iterator moves on before the unlink so it ends on the following node; erasing the
        // sentinel only moves the iterator.
        i.inc();
        if ( elem != _head )
        {
            elem.prev.next = elem.next;
            elem.next.prev = elem.prev;
            _size--;
        }
        return i;
    }
    
    public int size()
    {
        return _size;
    }
    
    /**
     * Replaces this list's contents with l's elements in the same order; passing the list itself
     * leaves it as it is.
     */
    mbList<T> addAll(mbList<T> l)
    {
        if ( this != l )
        {
            clear();
            iterator<T> j = l.begin();
            while ( j.notEquals( l.end() ) )
            {
                push_back(j.data());
                j.inc();
            }
        }
        return this;
    }
    
    @Override
    public Iterator<T> iterator()
    {
        return new listIterator();
    }
    
    private class listIterator implements Iterator<T>
    {
        iterator<T> iter = begin();
    
        public listIterator()
        {

        }

        @Override
        public boolean hasNext()
        {
            return iter.notEquals( end() );
        }

        @Override
        public T next()
        {
            T next = iter.ielem().data;
            iter.inc();
            return next; 
        }

        @Override
        public void remove()
        {
            // step back to the element returned last
            iter.dec();
            // erase moves iter past the removed node, back to where next() had left it.
            erase( iter );
        }

    };
   
    /**
     * Sentinel node; its data stays null and it is never counted in _size.
     */
    protected element<T> _head;
	protected int _size = 0;
}
