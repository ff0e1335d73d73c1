/*
 * Small helpers for char-array strings: a bounded copy, appending a number's digits, upper-casing
 * a code point and cutting a file name off its path.
 */
package util;

public class mbDiverse
{
	public static void stringCopy(char src[], char dest[])
	{
		System.arraycopy(src, 0, dest, 0, Math.min(dest.length, src.length));
	}
	
	public static char[] stringAppend(char what[], int value)
	{
		StringBuffer sb = new StringBuffer(new String(what));
		sb.append(value);
		return sb.toString().toCharArray();
	}

	public static int toUpper(int c)
	{
		return Character.toUpperCase(c);
	}
	
	/**
	 * Scans back to the last '/' or '\\' and returns what follows, so "dir/a.txt" gives "a.txt";
	 * with no separator the result is null.
	 */
	public static char[] stripPath(char fileName[])
	{
		char res[] = null;
		for (int i = fileName.length; i > 0; i--)
		{
			if ('/' == fileName[i - 1] || fileName[i - 1] == '\\')
			{
				res = new String(fileName).substring(i).toCharArray();
				break;
			}
		}
		return res;
	}
}
