/*
 * A JPA entity for accounts whose name is also indexed for Hibernate Search full-text queries.
 */
package org.sydezo.core.persistence;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.search.annotations.Field;
import org.hibernate.search.annotations.Indexed;

@Entity @Indexed
public final class Account {
    @Id private Long id;
    /**
     * The test queries this indexed field by the term "name".
     */
    @Field private String name;
}
