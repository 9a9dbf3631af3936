package unnamed

/** A [Remediation] under the name some checks give it. */
class Explanation(how: String, actions: List<String>?, command: String?, url: String?, highlightKey: String?, mask: Int) :
    Remediation(how, actions, command, url, highlightKey, mask)
