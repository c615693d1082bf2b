/*
 * Deploys an inline BPMN definition to an in-memory engine. The process enters a subprocess whose
 * service task runs the price delegate, then waits at a user task that has a completion listener.
 * The test captures what the delegate prints, completes the task, and expects the whole instance
 * to be finished.
 */
package com.mw.framework.workflow.activiti.subprocess;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.activiti.engine.ProcessEngine;
import org.activiti.engine.ProcessEngineConfiguration;
import org.activiti.engine.runtime.ProcessInstance;
import org.activiti.engine.task.Task;
import org.junit.Test;

/**
 * Does the host's part: an in-memory engine runs a process that calls the delegates.
 */
public class DelegatesTest {

	/**
	 * Prefix for the delegate and listener class names, which the engine loads from the classpath.
	 */
	private static final String PACKAGE = "com.mw.framework.workflow.activiti.subprocess.";

	private static final String BPMN = "<definitions xmlns='http://www.omg.org/spec/BPMN/20100524/MODEL'"
			+ " xmlns:activiti='http://activiti.org/bpmn' targetNamespace='mw'><process id='quote' isExecutable='true'>"
			+ "<startEvent id='start'/><sequenceFlow id='f1' sourceRef='start' targetRef='sub'/>"
			+ "<subProcess id='sub'><startEvent id='subStart'/><sequenceFlow id='s1' sourceRef='subStart' targetRef='price'/>"
			+ "<serviceTask id='price' activiti:class='" + PACKAGE + "QuotedPriceForFrieDelegate'/>"
			+ "<sequenceFlow id='s2' sourceRef='price' targetRef='approve'/>"
			+ "<userTask id='approve'><extensionElements>"
			+ "<activiti:taskListener event='complete' class='" + PACKAGE + "TaskCompleteListener'/>"
			+ "</extensionElements></userTask><sequenceFlow id='s3' sourceRef='approve' targetRef='subEnd'/>"
			+ "<endEvent id='subEnd'/></subProcess><sequenceFlow id='f2' sourceRef='sub' targetRef='end'/>"
			+ "<endEvent id='end'/></process></definitions>";

	@Test
	public void processRunsTheDelegateAndEndsAfterTheTask() throws Exception {
		ProcessEngine engine = ProcessEngineConfiguration.createStandaloneInMemProcessEngineConfiguration().buildProcessEngine();
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try {
			engine.getRepositoryService().createDeployment().addString("quote.bpmn20.xml", BPMN).deploy();
			// Capture starts only after deployment, so just the output of the running process is
			// checked.
			System.setOut(new PrintStream(printed, true, "UTF-8"));
			// The service task runs inside this call, because nothing before the user task is
			// asynchronous.
			ProcessInstance instance = engine.getRuntimeService().startProcessInstanceByKey("quote");
			System.setOut(out);
			assertTrue(printed.toString("UTF-8").contains("execution.getCurrentActivityId()--->price"));
			// The approve task is the only wait state, so exactly one task is expected.
			Task task = engine.getTaskService().createTaskQuery().processInstanceId(instance.getId()).singleResult();
			assertNotNull(task);
			engine.getTaskService().complete(task.getId());
			// Completing the task fires the listener and ends the subprocess and the process, so
			// the instance query finds nothing.
			assertNull(engine.getRuntimeService().createProcessInstanceQuery().processInstanceId(instance.getId()).singleResult());
		} finally {
			// System.out is restored again in case something failed while capture was on, and the
			// engine is closed either way.
			System.setOut(out);
			engine.close();
		}
	}
}
