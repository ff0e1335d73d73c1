/*
 * Wraps a ReentrantLock; each successful lock or tryLock needs one matching unlock by the same
 * thread.
 */
package util;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class mbLock
{
	public void lock()
	{
		m_lock.lock();
	}

	public boolean tryLock()
	{
		return m_lock.tryLock();
	}

	public void unlock()
	{
		m_lock.unlock();
	}

	private final Lock m_lock = new ReentrantLock();
}
