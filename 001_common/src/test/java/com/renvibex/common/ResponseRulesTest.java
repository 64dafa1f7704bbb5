/*
 * Pins down rules of the response types and BusinessException: which header codes count as
 * success, how a header message joins extra text to the enum's message, and how a business
 * exception forms its error code and message.
 */
package com.renvibex.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.renvibex.common.exception.BusinessException;
import com.renvibex.common.res.GlobalResponseEnum;
import com.renvibex.common.res.ResponseHeader;
import com.renvibex.common.res.ResultResponse;
import com.renvibex.common.res.SystemCodeEnum;

import org.junit.jupiter.api.Test;

class ResponseRulesTest {

    /**
     * Builds a response whose header has only the given code, so isSuccess is tested on that code
     * alone.
     */
    private static boolean success(String reCode) {
        return new ResultResponse<>(new ResponseHeader(reCode, "", null)).isSuccess();
    }

    @Test
    void isSuccess() {
        // Per these cases, "0000" and "010000" count as success, while " " and "0001" do not. A
        // header from the no-argument constructor also counts as success.
        assertThat(success(" ")).isFalse();
        assertThat(success("0000")).isTrue();
        assertThat(success("010000")).isTrue();
        assertThat(success("0001")).isFalse();
        assertThat(new ResultResponse<>(new ResponseHeader()).isSuccess()).isTrue();
    }

    @Test
    void headerMessages() {
        assertThat(new ResponseHeader(GlobalResponseEnum.FAIL).getReMsg()).isEqualTo("失败");
        assertThat(new ResponseHeader(GlobalResponseEnum.FAIL, "timeout").getReMsg()).isEqualTo("失败:timeout");
        assertThat(new ResponseHeader("done").getReMsg()).isEqualTo("成功:done");
    }

    @Test
    void businessException() {
        BusinessException e = new BusinessException(SystemCodeEnum.MEMBER, GlobalResponseEnum.FAIL, "no member");
        // The system code and the enum's code are joined by a hyphen: MEMBER and 0001 give
        // MEMBER-0001.
        assertThat(e.getErrorCode()).isEqualTo("MEMBER-0001");
        assertThat(e.getMessage()).isEqualTo("sysCode:MEMBER========errorCode:0001=======errorMsg:no member");
    }
}
