/*
 * Composite key of two meeting ids for the askings entity; equals and hashCode compare both ids by
 * value.
 */
package entities;

import java.io.Serializable;

/**
 * ID class for entity: askings
 *
 */
public class askingsPK implements Serializable {

	private int firstMeeting;
	private int secondMeeting;

	private static final long serialVersionUID = 1L;

	public askingsPK() {
		super();
	}
	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof askingsPK)) {
			return false;
		}
		askingsPK other = (askingsPK) o;
		return firstMeeting == other.firstMeeting && secondMeeting == other.secondMeeting;
	}
	@Override
	public int hashCode() {
		// Order matters here: (3, 7) hashes to 100 and (7, 3) hashes to 220.
		return 31 * firstMeeting + secondMeeting;
	}
}
