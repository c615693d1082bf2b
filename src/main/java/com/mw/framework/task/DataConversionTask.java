/*
 * Prints a line, sleeps six seconds, then prints a start message.
 */
package com.mw.framework.task;

/** 数据转换
 */  
public class DataConversionTask {
	public void run() throws InterruptedException {
		System.out.println("dd");
		Thread.sleep(6000);
		System.out.println("数据转换任务线程开始执行");
	}
}
