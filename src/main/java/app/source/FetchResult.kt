package app.source

/**
 * What a fetch gives back; SourceResult (the fetched bytes, their MIME type and where they came
 * from) is its one kind. Follows coil.fetch.FetchResult, which cannot be extended from outside Coil.
 */
sealed class FetchResult
