package com.selnerex.plum.bean.geek;

/**
 * Gson shape of a server answer.
 */
public class CheckAlipayPwdBean {
}
