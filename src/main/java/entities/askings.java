/*
 * Persistent record of a pair of meeting ids. Both ids together form the key through askingsPK, so
 * each ordered pair is stored at most once.
 */
package entities;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;

/**
 * Entity implementation class for Entity: askings
 *
 */
@Entity
@IdClass(askingsPK.class)
public class askings implements Serializable {

	public int getFirstMeeting() {
		return firstMeeting;
	}
	public void setFirstMeeting(int firstMeeting) {
		this.firstMeeting = firstMeeting;
	}
	public askings(int firstMeeting, int secondMeeting) {
		super();
		this.firstMeeting = firstMeeting;
		this.secondMeeting = secondMeeting;
	}
	@Override
	public String toString() {
		return "askings [firstMeeting=" + firstMeeting + ", secondMeeting=" + secondMeeting + "]";
	}
	/**
	 * A no-argument constructor is required by JPA to build instances when loading rows.
	 */
	public askings() {
		super();
	}
	public int getSecondMeeting() {
		return secondMeeting;
	}
	public void setSecondMeeting(int secondMeeting) {
		this.secondMeeting = secondMeeting;
	}
	@Id
	private int firstMeeting;
	@Id
	private int secondMeeting;

	private static final long serialVersionUID = 1L;

}
