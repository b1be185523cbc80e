// Stand-in for the Kotlin runtime's continuation: what a suspending call resumes when it completes.
package continuation;

public interface Resumable {
}
