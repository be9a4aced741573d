/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no
 * registry here serves. The component that binding adapters could be looked up from; this app
 * uses only the static adapters, so it carries no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
