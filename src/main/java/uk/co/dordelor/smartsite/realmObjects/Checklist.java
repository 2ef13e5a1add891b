/*
 * Describes a checklist entry as a Realm record that can nest further Checklist records through
 * its list, with a saved flag kept in storage and a session id kept only in memory.
 */
package uk.co.dordelor.smartsite.realmObjects;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;

public class Checklist extends RealmObject
{
	private String id;
	private String listType;
	private String desc;
	private RealmList<Checklist> checklist;
	@Ignore
	private int sessionId;
	/**
	 * Persisted by Realm, and false until setSaved(true) is called.
	 */
	private boolean isSaved;


	public String getId() {
		return id;
	}

	public void setId(final String id) {
		this.id = id;
	}


	public String getListType() {
		return listType;
	}

	public void setListType(final String listType) {
		this.listType = listType;
	}


	public String getDesc() {
		return desc;
	}

	public void setDesc(final String desc) {
		this.desc = desc;
	}


	public RealmList<Checklist> getChecklist() {
		return checklist;
	}

	public void setChecklist(final RealmList<Checklist> checklist) {
		this.checklist = checklist;
	}


	public int getSessionId() {
		return sessionId;
	}

	public void setSessionId(final int sessionId) {
		this.sessionId = sessionId;
	}



	public boolean isSaved() {
		return isSaved;
	}

	public void setSaved(final boolean saved) {
		isSaved = saved;
	}
}
