// Stand-in for Compose foundation's MutatePriority (what ScopedRunner names): how urgently a scroll may take over.
package androidx.compose.foundation

enum class MutatePriority { Default, UserInput, PreventUserInput }
