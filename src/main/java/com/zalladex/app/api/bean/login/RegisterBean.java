/*
 * Empty data holder with only a no-argument constructor and no fields.
 */
package com.zalladex.app.api.bean.login;

public class RegisterBean {

	public RegisterBean() {
	}

}
