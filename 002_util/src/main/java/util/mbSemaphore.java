/*
 * release() does no work and always returns 0; the class keeps no state.
 */
package util;

public class mbSemaphore
{
public int     release()
{
	return 0;
}
}
