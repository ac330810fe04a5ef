/*
 * Static data access for meetings and swap requests, where each call opens its own EntityManager
 * from one shared factory. chagneWith records a request to swap two meetings. When the pair
 * already exists in either order, it exchanges the two meetings' ids and customers through
 * switchTurns and deletes the request in both orders. isIn checks one exact ordering, and
 * getMeetingsById lists meetings by destination id.
 */
package jpa;

import entities.Meeting;
import entities.askings;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

public class MeetingDAO {

	/**
	 * Built once at class load for the "jpa" unit and shared by every method; managers are per
	 * call and closed in finally.
	 */
	private static final EntityManagerFactory emf = Persistence.createEntityManagerFactory("jpa");

	/**
	 * Filters on destId, not on the meeting id.
	 */
	public static List<Meeting> getMeetingsById(String id) {
		EntityManager em = emf.createEntityManager();
		em.getTransaction().begin();
		List<Meeting> result = null;
		try {
			result = em.createQuery("select m from Meeting m where m.destId = :id")
					.setParameter("id", id).getResultList();
			em.getTransaction().commit();

		} finally {
			em.close();
		}
		System.out.println(result.toString());
		return result;

	}

	/**
	 * Returns the row for the exact ordered pair, or an empty list when there is none, so callers
	 * must also try the reversed order.
	 */
	public static List<askings> isIn(int first, int second) {
		EntityManager em = emf.createEntityManager();
		List<askings> ask = null;
		em.getTransaction().begin();

		try {
			ask = em.createQuery(
					"select a from askings a " + "where a.firstMeeting = :firstMeetingId and a.secondMeeting = :secondMeetingId")
					.setParameter("firstMeetingId", first)
					.setParameter("secondMeetingId", second)
					.getResultList();
			em.getTransaction().commit();

		} catch (Exception e) {
			em.getTransaction().rollback();
			throw e;
		} finally {
			em.close();
		}
		return ask;

	}

	public static BooleanResponse switchTurns(int firstMeetingId, String firstCust, int secondMeetingId, String secondCust) {
		System.out.println("try to change");
		EntityManager em = emf.createEntityManager();
		// Parking id for the first meeting while the second takes over its id; no meeting may
		// already use it.
		int tempId = 99999;
		em.getTransaction().begin();

		try {
			// swap ids and customers through a temporary id
			// Order matters. For meetings 3 and 7: 3 becomes 99999, 7 becomes 3, then 99999 becomes 7,
			// and the customers end up exchanged.
			String move = "update Meeting m set m.id = :newId, m.customerId = :customerId where m.id = :id";
			em.createQuery(move).setParameter("newId", tempId).setParameter("customerId", secondCust)
					.setParameter("id", firstMeetingId).executeUpdate();

			em.createQuery(move).setParameter("newId", firstMeetingId).setParameter("customerId", firstCust)
					.setParameter("id", secondMeetingId).executeUpdate();
			// The customer is left unchanged here because the first update already gave the parked
			// row secondCust.
			em.createQuery("update Meeting m set m.id = :newId where m.id = :id").setParameter("newId", secondMeetingId)
					.setParameter("id", tempId).executeUpdate();

			System.out.println("change successful");
			em.getTransaction().commit();
		} finally {
			// Also runs after a successful commit; it rolls back only when an update threw before
			// commit.
			if (em.getTransaction().isActive())
				em.getTransaction().rollback();
			em.close();
		}
		return new BooleanResponse(true);

	}
	
	/**
	 * The first call for a pair stores it and returns false, and a later call with the pair in
	 * either order swaps and returns true. For example, (3, 7) is stored, then (7, 3) finds it
	 * through the reversed lookup.
	 */
	public static BooleanResponse chagneWith(int firstMeetingId, int secondMeetingId) {
		EntityManager em = emf.createEntityManager();
		em.getTransaction().begin();
		// isIn uses its own manager and transaction, separate from em.
		List<askings> ask = isIn( firstMeetingId, secondMeetingId);
		if (ask.isEmpty()) {
			ask = isIn(secondMeetingId, firstMeetingId);

		}
		System.out.println(ask.isEmpty());
		System.out.println(ask.toString());
		if (ask.isEmpty()) {
			try {
				try {
					em.persist(new askings(firstMeetingId, secondMeetingId));

				} catch (Exception e) {
					em.getTransaction().setRollbackOnly();
				}
			}
			finally {
				em.getTransaction().commit();
				em.close();
			}
			// False here means the request was only recorded.
			return new BooleanResponse(false);
		}
		else {
			try {
				askings a = ask.stream().findFirst().get();
				// Customers are read before switchTurns runs, so the values passed are the ones
				// before the exchange.
				Meeting m1 = em.find(Meeting.class,a.getFirstMeeting());
				Meeting m2= em.find(Meeting.class, a.getSecondMeeting());
				switchTurns(a.getFirstMeeting() ,m1.getCustomerId(),a.getSecondMeeting(), m2.getCustomerId());
				System.out.println(a.toString());
				// merge attaches the row that isIn loaded in another manager so that it can be
				// removed.
				em.remove(em.merge(a));
				// Also removes the reverse ordering so no request for this pair remains.
				em.remove(em.merge(new askings(a.getSecondMeeting(), a.getFirstMeeting())));
				em.getTransaction().commit();
				return new BooleanResponse(true);
			}
			
			catch(Exception e) {
				// switchTurns committed on its own, so this rollback covers only the removals.
				em.getTransaction().rollback();
				e.printStackTrace();
				return new BooleanResponse(false);

			}
			finally {
				em.close();

			}

		}
	}

}
