/*
 * JPA entity for one meeting, pairing a customer id with a destination id; the test lists meetings
 * by destId and swaps destId between two meetings.
 */
package entities;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * Entity implementation class for Entity: Meeting
 *
 */
@Entity
public class Meeting implements Serializable {

	@Id
	private int id;
	private String customerId;
	private String destId;

	private static final long serialVersionUID = 1L;

	public Meeting() {
		super();
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getCustomerId() {
		return customerId;
	}
	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}
	public String getDestId() {
		return destId;
	}
	public void setDestId(String destId) {
		this.destId = destId;
	}
	@Override
	public String toString() {
		return "Meeting [id=" + id + ", customerId=" + customerId + ", destId=" + destId + "]";
	}
}
