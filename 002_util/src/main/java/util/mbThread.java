/*
 * Extends Thread with static sleep helpers: delay(d) pauses d milliseconds, or yields when d is 0,
 * and delayUntil waits until an absolute time in seconds on the mbTimer.SystemTime() clock.
 */
package util;

class mbThread extends Thread
{
    public interface mbRunnable extends Runnable
	{
		
	}
	
    public mbThread( mbRunnable run )
    {
    	super(run);
    }
    
    public mbThread()
    {

    }
	
    public void terminate()
    {
        
    }
    
    public static void delay( long d )
    {
        try
        {
            if ( d == 0 )
                Thread.yield();
            else
                sleep( d );
            
        } catch ( Exception e ) 
        {
            System.out.println( "mbThread.delay " + e.getMessage() );
            // Sets the interrupt flag again so the thread can still see the request.
            if ( e instanceof InterruptedException )
                Thread.currentThread().interrupt();
        }
    }
    
	
    public static void delayUntil(double du)
    {
        double time = mbTimer.SystemTime();
        // Seconds to milliseconds: at time 100.0 a target of 100.25 gives 250, and a target in the
        // past gives 0, which yields.
        double delay = 1000.0 * Math.max(du - time, 0.0 );
        delay( (long)delay );
    }
}
