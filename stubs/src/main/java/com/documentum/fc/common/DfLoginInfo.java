// Stand-in for Documentum's DFC, which can't be had here: the credentials of a session.
package com.documentum.fc.common;

public class DfLoginInfo
{
	private String user;
	private String password;

	public String getUser() {
		return user;
	}
	public void setUser(String user) {
		this.user = user;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
}
