/*
 * Checks that an exception thrown inside an @Async method is written to standard output with its
 * message, the method name and the argument value. A minimal context is booted from AsyncApp, and
 * Job.fail returns to the test at once because it runs on another thread. The captured output is
 * then polled before the assertion.
 */
package com.renvibex.common;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.context.annotation.Import;
import org.springframework.scheduling.annotation.Async;
import org.springframework.scheduling.annotation.EnableAsync;

/**
 * TaskExecutorConfig, registered by auto-configuration, logs what an @Async method throws.
 */
@SpringBootTest(classes = AsyncExceptionLoggingTest.AsyncApp.class)
@ExtendWith(OutputCaptureExtension.class)
class AsyncExceptionLoggingTest {

    @EnableAutoConfiguration
    @EnableAsync
    @Import(Job.class)
    static class AsyncApp {
    }

    static class Job {
        @Async
        public void fail(String arg) {
            throw new IllegalStateException("boom");
        }
    }

    @Autowired
    private Job job;

    @Test
    void uncaughtExceptionIsLogged(CapturedOutput output) throws InterruptedException {
        job.fail("arg1");
        // Waits at most 50 × 100 ms, about five seconds, for the parameter line. The log is
        // written on the executor's thread, so asserting at once could run before it appears.
        for (int i = 0; i < 50 && !output.getOut().contains("Parameter value -->: arg1"); i++) {
            Thread.sleep(100);
        }
        assertThat(output.getOut()).contains("Exception message -->: boom", "Method name -->: fail",
                "Parameter value -->: arg1");
    }
}
