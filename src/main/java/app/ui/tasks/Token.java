/*
 * Serializable holder for a single immutable token string.
 */
package app.ui.tasks;

import java.io.Serializable;

public final class Token implements Serializable {
	public final String token;

	public Token(String token) {
		this.token = token;
	}
}
