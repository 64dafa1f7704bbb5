/*
 * Fetches the servlet request bound to the current thread through Spring's RequestContextHolder.
 */
package com.renvibex.upms.web.common.utils;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class HttpContextUtils {
	
	public static HttpServletRequest getHttpServletRequest() {
        // Needs request attributes bound to this thread; otherwise the null result makes the
        // getRequest call throw NullPointerException.
        return ((ServletRequestAttributes) RequestContextHolder.getRequestAttributes()).getRequest();
    }
}
