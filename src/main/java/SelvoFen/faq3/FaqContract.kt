package SelvoFen.faq3

/** What an FAQ dialog asks of its page: the FAQ entries, delivered to the listener. */
interface FaqContract {
    fun fetchFaqs(listener: FaqListener)
}

/** Hears the fetched FAQ entries, or that they could not be fetched. */
interface FaqListener {
    fun onError()
    fun onSuccess(list: List<SavingsRulesBillPayTile>?)
}

/** One FAQ entry: its question (title) and answer (body), both HTML. */
class SavingsRulesBillPayTile(val title: String?, val body: String?)
