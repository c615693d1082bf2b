/*
 * Captures standard output while the task runs and expects exactly two lines. The finally block
 * restores System.out even if run throws.
 */
package com.mw.framework.task;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class DataConversionTaskTest {

	@Test
	public void runPrintsBothLines() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			new DataConversionTask().run();
		} finally {
			System.setOut(out);
		}
		String nl = System.lineSeparator();
		assertEquals("dd" + nl + "数据转换任务线程开始执行" + nl, printed.toString("UTF-8"));
	}
}
