/*
 * Supplies the executor and the uncaught-exception handler that Spring uses for @Async methods, by
 * implementing AsyncConfigurer. Tasks run on a bounded thread pool. Exceptions that escape void
 * async methods reach the inner handler, which only logs them at info level with the method name
 * and each argument.
 */
package com.renvibex.common.config;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.aop.interceptor.AsyncUncaughtExceptionHandler;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.AsyncConfigurer;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

/**
 * <BR>
 * 自定义多线程配置
 * @Configuration 把类注册为Spring的一个Bean
 */
@Configuration
public class TaskExecutorConfig implements AsyncConfigurer {

    private static final Logger log = LoggerFactory.getLogger(TaskExecutorConfig.class);
    @Override
    public Executor getAsyncExecutor() {
        ThreadPoolTaskExecutor taskExecutor = new ThreadPoolTaskExecutor();
        // Ten threads serve tasks first, and extra threads (up to 20) start only after the 50-slot
        // queue is full. So 10 running, 50 queued and 10 extra make 70 pending tasks at most, and
        // the 71st is rejected.
        taskExecutor.setCorePoolSize(10);
        taskExecutor.setMaxPoolSize(20);
        taskExecutor.setQueueCapacity(50);
        taskExecutor.setWaitForTasksToCompleteOnShutdown(true);
        // 该方法用来设置线程池中任务的等待时间，如果超过这个时候还没有销毁就强制销毁，以确保应用最后能够被关闭，而不是阻塞住。
        taskExecutor.setAwaitTerminationSeconds(60 * 15);
        // The executor is created with new here rather than declared as a bean, so initialize()
        // must run before it is returned, or the underlying pool would not exist when tasks are
        // submitted.
        taskExecutor.initialize();
        return taskExecutor;
    }

    @Override
    public AsyncUncaughtExceptionHandler getAsyncUncaughtExceptionHandler() {
        return new MyAsyncExceptionHandler();
    }

    /**
     * 自定义异常处理类
     */
    class MyAsyncExceptionHandler implements AsyncUncaughtExceptionHandler{

        @Override
        public void handleUncaughtException(Throwable throwable, Method method, Object... obj) {
            log.info("多线程任务异常 start----------------");
            log.info("Exception message -->: {} ",throwable.getMessage());
            log.info("Method name -->: {}",method.getName());
            for (Object param : obj){
                log.info("Parameter value -->: {}",param);
            }
            log.info("多线程任务异常end--------------------");
        }
    }
}
