/*
 * A member-less hierarchy of nested marker interfaces grouping screens by area: enrollment,
 * sending, requesting, settings, history and help. Each leaf extends its group and each group
 * extends ZelleScreen, so a class implementing a leaf is also an instance of its group and of
 * ZelleScreen and can be tested at any level. Help goes one level deeper, with topic and contact
 * groups beneath it.
 */
package SelvoFen.zelle14;

public interface ZelleScreen {
    public interface EnrollScreen extends ZelleScreen {
        public interface EnrollTermsScreen extends EnrollScreen {
        }

        public interface EnrollErrorScreen extends EnrollScreen {
        }

        public interface EnrollSuccessScreen extends EnrollScreen {
        }

        public interface EnrollHoldScreen extends EnrollScreen {
        }
    }

    /**
     * The send group has confirm, error and success leaves but, unlike enrollment and request, no
     * hold leaf.
     */
    public interface SendScreen extends ZelleScreen {
        public interface SendConfirmScreen extends SendScreen {
        }

        public interface SendErrorScreen extends SendScreen {
        }

        public interface SendSuccessScreen extends SendScreen {
        }
    }

    /**
     * The request group matches enrollment's shape, with a hold leaf alongside confirm, error and
     * success.
     */
    public interface RequestScreen extends ZelleScreen {
        public interface RequestConfirmScreen extends RequestScreen {
        }

        public interface RequestErrorScreen extends RequestScreen {
        }

        public interface RequestSuccessScreen extends RequestScreen {
        }

        public interface RequestHoldScreen extends RequestScreen {
        }
    }

    /**
     * The largest group, sixteen leaves, all direct children of SettingsScreen with no further
     * nesting.
     */
    public interface SettingsScreen extends ZelleScreen {
        public interface SettingsLimitScreen extends SettingsScreen {
        }

        public interface SettingsLinkScreen extends SettingsScreen {
        }

        public interface SettingsAlertScreen extends SettingsScreen {
        }

        public interface SettingsPrivacyScreen extends SettingsScreen {
        }

        public interface SettingsNotificationScreen extends SettingsScreen {
        }

        public interface SettingsProfileScreen extends SettingsScreen {
        }

        public interface SettingsTokenScreen extends SettingsScreen {
        }

        public interface SettingsEmailScreen extends SettingsScreen {
        }

        public interface SettingsPhoneScreen extends SettingsScreen {
        }

        public interface SettingsAccountScreen extends SettingsScreen {
        }

        public interface SettingsRecipientScreen extends SettingsScreen {
        }

        public interface SettingsSecurityScreen extends SettingsScreen {
        }

        public interface SettingsTermsScreen extends SettingsScreen {
        }

        public interface SettingsConfirmScreen extends SettingsScreen {
        }

        public interface SettingsErrorScreen extends SettingsScreen {
        }

        public interface SettingsSuccessScreen extends SettingsScreen {
        }
    }

    public interface HistoryScreen extends ZelleScreen {
        public interface HistoryListScreen extends HistoryScreen {
        }

        public interface HistoryDetailScreen extends HistoryScreen {
        }
    }

    public interface HelpScreen extends ZelleScreen {
        /**
         * Intermediate group: HelpTopicDetailScreen and HelpTopicLinkScreen are HelpTopicScreen,
         * HelpScreen and ZelleScreen at once.
         */
        public interface HelpTopicScreen extends HelpScreen {
            public interface HelpTopicDetailScreen extends HelpTopicScreen {
            }

            public interface HelpTopicLinkScreen extends HelpTopicScreen {
            }
        }

        /**
         * The contact group mirrors the topic group one level below HelpScreen, with email and
         * phone leaves.
         */
        public interface HelpContactScreen extends HelpScreen {
            public interface HelpContactEmailScreen extends HelpContactScreen {
            }

            public interface HelpContactPhoneScreen extends HelpContactScreen {
            }
        }

        /**
         * The FAQ leaf sits directly under HelpScreen, beside the two intermediate groups.
         */
        public interface HelpFaqScreen extends HelpScreen {
        }
    }
}
