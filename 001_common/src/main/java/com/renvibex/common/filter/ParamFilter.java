/*
 * Servlet filter that wraps each HTTP request in MapHttpServletRequestWrapper, logs its parameters
 * and forwards the wrapped request down the chain. doFilter delegates to writeLog, which chooses
 * how to extract parameters from the exact Content-Type. A JSON body is read as UTF-8 text through
 * getJsonParam, and a form post is serialized from the parameter map with fastjson. Any other
 * content type logs an empty string.
 */
package com.renvibex.common.filter;

import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletInputStream;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.annotation.WebFilter;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 封装请求参数
 */
@WebFilter(filterName = "ParamFilter",urlPatterns = "/*")
public class ParamFilter implements Filter {

    private static final Logger logger = LoggerFactory.getLogger(ParamFilter.class);

    @Override
    public void init(FilterConfig filterConfig) throws ServletException {

    }


    @Override
    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain) throws IOException, ServletException {

        // The wrapper returned here, not the original request, is what later filters and the
        // servlet receive.
        servletRequest = writeLog(servletRequest); // 格式化请求

        filterChain.doFilter(servletRequest,servletResponse);
    }

    @Override
    public void destroy() {

    }

    public ServletRequest writeLog(ServletRequest request) throws IOException {

        String requestURL = "";
        MapHttpServletRequestWrapper mapHttpServletRequestWrapper = null;
        // Only HTTP requests are wrapped here.
        if (request instanceof HttpServletRequest) {
            HttpServletRequest req = (HttpServletRequest) request;
            mapHttpServletRequestWrapper = new MapHttpServletRequestWrapper(req);
            requestURL = mapHttpServletRequestWrapper.getRequestURL().toString();
        }
        String contentType = mapHttpServletRequestWrapper.getContentType();
        //request 参数
        String methodParam = "";
        // The comparison is exact, so a header such as "application/json;charset=UTF-8" matches
        // neither branch and methodParam stays "".
        if ("application/json".equals(contentType)){
            methodParam = getJsonParam(mapHttpServletRequestWrapper);
        }else if ("application/x-www-form-urlencoded".equals(contentType)){
            methodParam = JSONObject.toJSONString(mapHttpServletRequestWrapper.getParameterMap());
        }
        logger.info("Filter转换参数操作日志"+" 参数信息--> :{}",methodParam);
        if (mapHttpServletRequestWrapper == null) {
            return request;
        }
        return mapHttpServletRequestWrapper;
    }

    /**
     * Reads Content-Length bytes of the body and decodes them as UTF-8. Returns "" when the length
     * is 0 or unknown (-1), or when reading fails; a failure is only logged.
     */
    private String getJsonParam(HttpServletRequest request){
        String param = "";
        ServletInputStream inputStream = null;
        try {
            int contentLen = request.getContentLength();
            if (contentLen > 0){
                byte[] buffer = new byte[4096];
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                inputStream = request.getInputStream();
                int remaining = contentLen;
                // Each read asks for at most the bytes still expected, so a 10000-byte body is
                // read as 4096, 4096 and 1808. An early end of stream (-1) stops the loop and
                // keeps what was read so far.
                while (remaining > 0){
                    int len = inputStream.read(buffer,0,Math.min(buffer.length, remaining));
                    if (len == -1){
                        break;
                    }
                    out.write(buffer,0,len);
                    remaining -= len;
                }
                param = new String(out.toByteArray(),"utf-8");
            }
        } catch (IOException e) {
            logger.error("参数转换成json异常: {}", e);
        } finally{
            // The stream is closed even after an error; a failure to close is logged and
            // swallowed.
            if (inputStream != null){
                try {
                    inputStream.close();
                } catch (IOException e) {
                    logger.error("参数转换成json异常: {}", e);
                }
            }
        }
        return param;
    }
}
