/*
 * Mutable holder for one boolean result, which the meeting swap methods return to report whether a
 * swap took place.
 */
package jpa;

public class BooleanResponse {
	public static void main(String[] args) {

	}
	public BooleanResponse(boolean isTrue) {
		super();
		this.isTrue = isTrue;
	}
	public boolean getIsTrue() {
		return isTrue;
	}
	public void setIsTrue(boolean isTrue) {
		this.isTrue = isTrue;
	}
	public BooleanResponse() {
		super();
	}
	@Override
	public String toString() {
		return "BooleanResponse [isTrue=" + isTrue + "]";
	}
	boolean isTrue;
}
