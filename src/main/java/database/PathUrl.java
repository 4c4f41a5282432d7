/*
 * Builds a URL-like string for a path in a repo by recursion. A path with no parent yields the
 * repo info string. Each deeper path appends a slash and its URL-encoded last key to its parent's
 * string. Equality and hashing both go through that string, so two instances match whenever their
 * rendered URLs match. Query params are always the default.
 */
package database;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import com.google.firebase.database.DatabaseException;

import core.Path;
import core.Repo;

import query.QueryParams;

public final class PathUrl {
    public final Path path;
    public final Repo repo;
    public final QueryParams queryParams;

    public PathUrl(Repo repo, Path path) {
        this.repo = repo;
        this.path = path;
        this.queryParams = QueryParams.DEFAULT;
    }

    @Override
    public final boolean equals(Object object) {
        // Comparing rendered strings keeps equals consistent with hashCode, which hashes the same
        // string.
        return object instanceof PathUrl && ((PathUrl)object).toString().equals(this.toString());
    }

    @Override
    public final int hashCode() {
        return this.toString().hashCode();
    }

    @Override
    public final String toString() {
        PathUrl pathUrl;
        // Recursion ends when getParent yields null. Each level builds a new PathUrl for its
        // parent, so cost grows with path depth.
        Path parentPath = this.path.getParent();
        if (parentPath != null) {
            pathUrl = new PathUrl(this.repo, parentPath);
        } else {
            pathUrl = null;
        }
        if (pathUrl == null) {
            return this.repo.info.toString();
        }
        String key = null;
        try {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(pathUrl.toString());
            stringBuilder.append("/");
            String childKey = this.path.isEmpty() ? null : this.path.getLastKey().name;
            // URLEncoder encodes spaces as +, so they are rewritten to %20. For example, key "a b"
            // becomes a%20b.
            stringBuilder.append(URLEncoder.encode(childKey, "UTF-8").replace("+", "%20"));
            return stringBuilder.toString();
        }
        catch (UnsupportedEncodingException unsupportedEncodingException) {
            StringBuilder stringBuilder = new StringBuilder("Failed to URLEncode key: ");
            if (!this.path.isEmpty()) {
                key = this.path.getLastKey().name;
            }
            stringBuilder.append(key);
            throw new DatabaseException(stringBuilder.toString(), unsupportedEncodingException);
        }
    }
}
