/*
 * Activiti service task delegate that only prints the current activity id to standard output and
 * leaves process variables and flow untouched.
 */
package com.mw.framework.workflow.activiti.subprocess;

import org.activiti.engine.delegate.DelegateExecution;
import org.activiti.engine.delegate.JavaDelegate;

public class QuotedPriceForFrieDelegate implements JavaDelegate {

	
	@Override
	public void execute(DelegateExecution execution) throws Exception {
		
		System.out.println("execution.getCurrentActivityId()--->" + execution.getCurrentActivityId());
	}

}
