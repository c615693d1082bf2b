/*
 * Activiti task listener whose notify method does nothing, so attaching it to a task event has no
 * effect.
 */
package com.mw.framework.workflow.activiti.subprocess;

import org.activiti.engine.delegate.DelegateTask;
import org.activiti.engine.delegate.TaskListener;

/**
 * 子流程任务监听器（当前不做处理）
 */
public class TaskCompleteListener implements TaskListener {
	private static final long serialVersionUID = -5183810638015093607L;

	@Override
	public void notify(DelegateTask delegateTask) {
	}

}
