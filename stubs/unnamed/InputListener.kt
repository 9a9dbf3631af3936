// Stand-in for a recompose scope's InputListener slot type (the name InputTarget gives it); this runtime keeps no
// recompose scopes (see Handle), so it holds nothing.
package unnamed

interface InputListener
