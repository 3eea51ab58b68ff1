// Stands in for kotlinx.coroutines.Job (a CompletableJob) under the app's name; hands on to kotlinx-coroutines.
package app.core

import kotlinx.coroutines.CompletableJob

interface JobHandle : CompletableJob

internal class JobHandleImpl(job: CompletableJob) : JobHandle, CompletableJob by job
