/*
 * Holds a single process-wide factory for the persistence unit "data" and hands out a new
 * Hibernate entity manager on each call.
 */
package org.sydezo.core.persistence;

import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.hibernate.ejb.HibernateEntityManager;

public class PersistenceManager {
    private static final PersistenceManager INSTANCE = new PersistenceManager();

    /**
     * The factory is built eagerly at class load, so a broken unit configuration fails class
     * initialization.
     */
    private final EntityManagerFactory emf = Persistence.createEntityManagerFactory("data");

    public static PersistenceManager getInstance() {
        return INSTANCE;
    }

    public HibernateEntityManager getEntityManagerData() {
        // Each call opens a new manager; the caller owns it and must close it.
        return (HibernateEntityManager) emf.createEntityManager();
    }
}
