/*
 * Stores login details as a Realm record, with a list that links to further AuthorisedUsers
 * records and a session id that is held in memory only.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;

public class AuthorisedUsers extends RealmObject
{
	private String who;
	private String password;
	@Ignore
	private int sessionId;
	private String syncToken;
	/**
	 * Links to other records of this same type.
	 */
	private RealmList<AuthorisedUsers> authorisedUsers;
	private String localSyncID;


	public String getWho() {
		return who;
	}


	public void setWho(final String who) {
		this.who = who;
	}


	public String getPassword() {
		return password;
	}


	public void setPassword(final String password) {
		this.password = password;
	}


	public RealmList<AuthorisedUsers> getAuthorisedUsers() {
		return authorisedUsers;
	}


	public void setAuthorisedUsers(final RealmList<AuthorisedUsers> authorisedUsers) {
		this.authorisedUsers = authorisedUsers;
	}


	public int getSessionId() {
		return sessionId;
	}


	public void setSessionId(final int sessionId) {
		this.sessionId = sessionId;
	}


	public String getSyncToken() {
		return syncToken;
	}


	public void setSyncToken(final String syncToken) {
		this.syncToken = syncToken;
	}


	public String getLocalSyncID() {
		return localSyncID;
	}


	public void setLocalSyncID(final String localSyncID) {
		this.localSyncID = localSyncID;
	}
}
