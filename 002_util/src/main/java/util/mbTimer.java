/*
 * Measures wall-clock time between start() and stop() in seconds and turns it into time per frame
 * and frames per second.
 */
package util;

public class mbTimer
{
    public mbTimer()
    {
        
    }
    
    public static double SystemTime()
    {
        return System.currentTimeMillis() * 0.001;
    }
    
    public void start()
    {
        m_startTime = System.currentTimeMillis();
    }
    
    public void stop()
    {
        m_stopTime = System.currentTimeMillis();
        // Elapsed milliseconds times 0.001, so 1500 ms becomes 1.5 s; getTime stays 0 until stop
        // runs.
        m_time = (m_stopTime - m_startTime) * 0.001;
    }
    
    public double getTime() { return m_time; } 
    
    public void printRefreshRate( int frames )
    {
        System.out.println( "Total time and frames: " + m_time + " " + frames );
        System.out.println( "Time and frame rate: " + ( m_time / frames ) + " " + frames / m_time );
    }
    
    public double getRefreshRate( int frames )
    {
         // With m_time still 0 this double division gives infinity for a positive frame count.
         return frames / m_time;  
    }
    
    private long m_startTime;
    private long m_stopTime;
    private double m_time = 0;
}
