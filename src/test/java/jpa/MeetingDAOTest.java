/*
 * Tests MeetingDAO against the real database: each test starts from three fresh meetings, two at
 * d1 and one at d2, and checks listings as sorted id-and-customer strings.
 */
package jpa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;

import org.junit.Before;
import org.junit.Test;

import entities.Meeting;

/**
 * Runs against the real persistence unit "jpa"; empties the Meeting and askings tables.
 */
public class MeetingDAOTest {

	@Before
	public void fill() {
		EntityManager em = Persistence.createEntityManagerFactory("jpa").createEntityManager();
		em.getTransaction().begin();
		// Clearing askings as well keeps a request recorded by one test from completing a swap in
		// the next.
		em.createQuery("delete from askings a").executeUpdate();
		em.createQuery("delete from Meeting m").executeUpdate();
		em.persist(meeting(3, "alice", "d1"));
		em.persist(meeting(7, "bob", "d2"));
		em.persist(meeting(9, "carol", "d1"));
		em.getTransaction().commit();
		em.close();
	}

	private static Meeting meeting(int id, String customerId, String destId) {
		Meeting m = new Meeting();
		m.setId(id);
		m.setCustomerId(customerId);
		m.setDestId(destId);
		return m;
	}

	private static String listed(String destId) {
		StringBuilder s = new StringBuilder();
		// Sorting by id makes the string independent of the order in which the query returns rows;
		// for d1 this gives "3alice 9carol ".
		MeetingDAO.getMeetingsById(destId).stream().sorted((a, b) -> a.getId() - b.getId())
				.forEach(m -> s.append(m.getId()).append(m.getCustomerId()).append(' '));
		return s.toString();
	}

	@Test
	public void listsOnlyTheDestinationsMeetings() {
		assertEquals("3alice 9carol ", listed("d1"));
		assertTrue(MeetingDAO.getMeetingsById("nobody").isEmpty());
	}

	@Test
	public void secondRequestSwapsTheMeetings() {
		// A swap needs both directions: the first call only records a request, and the reverse
		// call performs it and clears the entry in both orders.
		assertFalse(MeetingDAO.chagneWith(3, 7).getIsTrue());
		assertEquals(1, MeetingDAO.isIn(3, 7).size());
		assertTrue(MeetingDAO.chagneWith(7, 3).getIsTrue());
		assertTrue(MeetingDAO.isIn(3, 7).isEmpty());
		assertTrue(MeetingDAO.isIn(7, 3).isEmpty());
		// After the swap the meetings have traded destinations, so 7 is now at d1 and 3 at d2.
		assertEquals("7bob 9carol ", listed("d1"));
		assertEquals("3alice ", listed("d2"));
		// the other meeting does not exist: recorded, then the swap fails and changes nothing
		assertFalse(MeetingDAO.chagneWith(9, 42).getIsTrue());
		assertFalse(MeetingDAO.chagneWith(42, 9).getIsTrue());
		assertEquals("7bob 9carol ", listed("d1"));
	}
}
