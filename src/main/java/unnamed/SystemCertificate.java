/*
 * An immutable value describing a certificate by file, subject and notBefore instant. The three
 * fields together define equality, hashing and text.
 */
package unnamed;

import java.time.Instant;

public final class SystemCertificate {
	public final String file;
	public final String subject;
	public final Instant notBefore;

	public SystemCertificate(String file, String subject, Instant instant) {
		this.file = file;
		this.subject = subject;
		this.notBefore = instant;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof SystemCertificate)) {
			return false;
		}
		SystemCertificate list = (SystemCertificate) other;
		// file and subject are compared with equals directly, so both must be non-null; notBefore
		// goes through Compare.equal.
		if (!this.file.equals(list.file) || !this.subject.equals(list.subject) || !Compare.equal(this.notBefore, list.notBefore)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int result = this.file.hashCode();
		result = result * 31 + subject.hashCode();
		Instant instant = this.notBefore;
		// A null notBefore adds 0, so certificates that differ only by a missing instant still
		// hash consistently.
		return result * 31 + (instant == null ? 0 : instant.hashCode());
	}

	@Override
	public final String toString() {
		return "SystemCertificate(file=" + this.file + ", subject=" + this.subject + ", notBefore=" + this.notBefore + ")";
	}
}
